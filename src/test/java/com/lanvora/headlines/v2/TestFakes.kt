package com.lanvora.headlines.v2

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import java.lang.reflect.Proxy

/** The device/app utilities answer from [answers] by method name, else "", 0 or false; a class comes unconstructed (for collaborators a path never reaches). */
internal inline fun <reified T> fake(vararg answers: Pair<String, Any>): T = if (!T::class.java.isInterface)
    (sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe).allocateInstance(T::class.java) as T
else
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        answers.toMap()[m.name] ?: when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            else -> m.returnType.enumConstants?.first() ?: ""
        }
    } as T


/** An analytics destination that hands each tracked event to [add]. */
fun tracking(add: (AnalyticsEvent) -> Unit) = object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) = add(event) }
