package com.lanvora.headlines.v2.core.extensions

fun String.Companion.AppNewsLanguage() {
}

val String.Companion.Empty: String
    get() = ""
