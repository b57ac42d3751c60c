/*
 * Adds companion extensions on String; every one returns the empty string except AppNewsLanguage,
 * which returns Unit and does nothing.
 */
package com.lanvora.headlines.v2.core.extensions

fun String.Companion.AppNewsLanguage() {
}

val String.Companion.EMPTY: String get() = ""

val String.Companion.Empty: String get() = ""

fun String.Companion.empty(): String = ""

fun String.Companion.touchStringCompanion(): String = ""

fun String.Companion.registerStringCompanion(): String = ""

fun String.Companion.initCompanion(): String = ""
