/*
 * Sends one tracking request for a URL and records the outcome. Success is only logged. Failure is
 * sent to analytics as a c_url_monitor event and logged with its error. The data source turns
 * errors into a result, so track never reports failure to its caller.
 */
package com.lanvora.sharedlibs.urlevent.repository

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor.Companion.ERROR
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor.Companion.PATH
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor.Companion.TYPE
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor.Companion.TYPE_FAIL
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharelibs.core.network.NetworkResult

import timber.log.Timber

class UrlEventTrackerRepository @Inject constructor(
    private val urlEventRemoteTrackerDataSource: UrlEventRemoteTrackerDataSource,
    private val urlEventMonitor: UrlEventMonitor
) {
    companion object {
        const val URL_EVENT_TRACKER = "url_event_tracker"
    }

    suspend fun track(trackingUrl: String) {
        val result = urlEventRemoteTrackerDataSource.trackUrl(trackingUrl)
        // The else branch ignores any result that is neither Success nor Failure.
        when (result) {
            is NetworkResult.Success -> {
                // Timber.tag applies only to the next log call, so it must stay directly before
                // Timber.d.
                Timber.tag(URL_EVENT_TRACKER)
                Timber.d("Successfully called $trackingUrl")
            }
            is NetworkResult.Failure -> {
                // The path parameter carries the whole tracking URL, not only its path. A failure
                // with no error, or an error without a message, sends an empty error value.
                urlEventMonitor.firebaseAnalyticsStrategy.track(
                    event = AnalyticsEvent(
                        name = "c_url_monitor",
                        params = mapOf(
                            PATH to trackingUrl,
                            ERROR to (result.failureReason.error?.message ?: ""),
                            TYPE to TYPE_FAIL
                        )
                    )
                )
                Timber.tag(URL_EVENT_TRACKER)
                // The error goes in as the throwable, so its stack trace is logged with the
                // message.
                Timber.d(result.failureReason.error, "Url Tracker Failed for $trackingUrl")
            }
            else -> {}
        }
    }
}
