/*
 * An event name plus string params, which default to empty.
 */
package com.lanvora.analytics.core

data class AnalyticsEvent(
    val name: String,
    val params: Map<String, String> = mapOf(),
)
