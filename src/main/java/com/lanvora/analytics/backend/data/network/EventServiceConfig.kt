/*
 * Holds the event service base URL and port, which defaults to 443.
 */
package com.lanvora.analytics.backend.data.network

data class EventServiceConfig(
    val baseUrl: String,
    val port: Int = 443
)
