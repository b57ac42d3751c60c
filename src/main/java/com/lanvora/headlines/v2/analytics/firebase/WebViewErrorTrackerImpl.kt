/*
 * Reports a web view page error as a c_page_error event through the injected analytics strategy.
 * The event carries the screen set to "webview" plus the id and error from WebViewData.
 */
package com.lanvora.headlines.v2.analytics.firebase

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.utils.model.WebViewData

class WebViewErrorTrackerImpl @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy
) : WebViewErrorTracker {

    override fun trackError(webViewData: WebViewData) {
        // Each call tracks one event, and repeated errors are not merged.
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                "c_page_error", mapOf(
                    "screen" to WEB_VIEW_SCREEN,
                    "id" to webViewData.id,
                    "error" to webViewData.error
                )
            )
        )
    }

    companion object {
        private const val WEB_VIEW_SCREEN = "webview"
    }
}
