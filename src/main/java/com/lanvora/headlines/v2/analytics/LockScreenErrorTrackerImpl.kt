/*
 * Reports lock screen failures through the injected AnalyticsStrategy, sending both kinds as the
 * same c_lockscreen_error event with different parameters.
 */
package com.lanvora.headlines.v2.analytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker

class LockScreenErrorTrackerImpl @Inject constructor(private val firebaseAnalyticsStrategy: AnalyticsStrategy) :
    LockScreenErrorTracker {

    /**
     * Tags the event with screen home and passes the caller's error text unchanged.
     */
    override fun reportError(error: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                EVENT_LOCKSCREEN_ERROR,
                mapOf("screen" to "home", "error" to error)
            )
        )
    }

    /**
     * Sends no screen parameter, only the fixed WebView fallback message as the error.
     */
    override fun trackFailedIntent() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                EVENT_LOCKSCREEN_ERROR,
                mapOf("error" to ERROR_WEBVIEW_FALLBACK)
            )
        )
    }

    companion object {
        private const val EVENT_LOCKSCREEN_ERROR = "c_lockscreen_error"
        private const val ERROR_WEBVIEW_FALLBACK =
            "App failed to resolve Browser intent - using WebView fallback."
    }
}
