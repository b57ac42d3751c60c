/*
 * Sends one c_notification_clicked analytics event per push notification click through the
 * injected AnalyticsStrategy.
 */
package com.lanvora.headlines.v2.analytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

class NotificationEventsTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy
) {

    /**
     * Title, message and destination go in as given as the event's three parameters; the result is
     * whatever track returns.
     */
    fun trackNotificationClick(title: String, message: String, destination: String) =
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                EVENT_PUSH_NOTIFICATION_CLICK,
                mapOf("title" to title, "message" to message, "destination" to destination)
            )
        )

    companion object {
        private const val EVENT_PUSH_NOTIFICATION_CLICK = "c_notification_clicked"
    }
}
