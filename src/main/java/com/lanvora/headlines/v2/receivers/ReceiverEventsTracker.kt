/*
 * Sends analytics events for broadcast receivers through the injected AnalyticsStrategy; the
 * boot-complete event has a fixed name and an empty parameter map.
 */
package com.lanvora.headlines.v2.receivers

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

class ReceiverEventsTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
) {

    companion object {
        private const val BOOT_COMPLETE = "c_boot_complete"
    }

    fun trackBootComplete() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                BOOT_COMPLETE,
                emptyMap(),
            ),
        )
    }
}
