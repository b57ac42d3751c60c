package com.lanvora.analytics.backend

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Tracks an event on the backend: the global params plus the event's own, sent off the caller's thread.
 */
class BackendAnalyticsStrategy @Inject constructor(
    private val eventsSource: BackendEventsSource,
    @com.lanvora.analytics.core.di.IoDispatcher
    dispatcher: CoroutineDispatcher,
    private val globalParamsFactory: BackendGlobalParamsFactory,
) : AnalyticsStrategy {

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override fun track(event: AnalyticsEvent) {
        scope.launch {
            val attributes = LinkedHashMap<String, String>()
            @Suppress("UNCHECKED_CAST")
            attributes.putAll(globalParamsFactory.getGlobalParams() as Map<String, String>)
            attributes.putAll(event.params)
            eventsSource.sendEvent(event.name, attributes)
        }
    }
}
