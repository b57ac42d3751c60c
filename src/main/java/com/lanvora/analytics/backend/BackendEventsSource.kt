package com.lanvora.analytics.backend

/**
 * Where backend events go: sent at once, queued when the send fails, queued ones resent later.
 */
interface BackendEventsSource {

    suspend fun sendEvent(eventName: String, attributes: LinkedHashMap<String, String>)

    suspend fun recoverEvents()
}
