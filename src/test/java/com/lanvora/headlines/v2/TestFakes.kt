package com.lanvora.headlines.v2

import java.lang.reflect.Proxy

/** The device/app utilities answer from [answers] by method name, else "", 0 or false. */
internal inline fun <reified T> fake(vararg answers: Pair<String, Any>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        answers.toMap()[m.name] ?: when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            else -> m.returnType.enumConstants?.first() ?: ""
        }
    } as T
