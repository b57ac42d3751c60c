/*
 * Sends web view analytics events through the injected AnalyticsStrategy and hands errors to
 * WebViewErrorTracker. The load-finish, back and close events share one parameter set: the screen
 * constant, the id, title, publisher, source and category from WebViewData, and two values that
 * UriUtil derives from the url. Back and close also send the action type's title as "type". The
 * class keeps no state besides its dependencies, so its methods can be called in any order.
 */
package com.lanvora.headlines.v2.features.common.webview

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData

class WebViewEventTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val uriUtil: UriUtil,
    private val webViewErrorTracker: WebViewErrorTracker,
) {
    /**
     * Only delegates to WebViewErrorTracker; no AnalyticsEvent is sent from here.
     */
    fun trackError(webViewData: WebViewData) {
        webViewErrorTracker.trackError(webViewData)
    }

    /**
     * Sent as "c_page_loadfinish" with no "type" key. Note that WebViewData.category is sent under
     * the key "category_id".
     */
    fun trackPageLoadFinish(webViewData: WebViewData) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                "c_page_loadfinish", mapOf(
                    "screen" to WEBVIEW_SCREEN,
                    "id" to webViewData.id,
                    "title" to webViewData.title,
                    "publisher" to webViewData.publisher,
                    "source" to webViewData.source,
                    "category_id" to webViewData.category,
                    "path" to uriUtil.getPathAndQuery(webViewData.url),
                    "host" to uriUtil.getSchemeAndHost(webViewData.url),
                ),
            ),
        )
    }

    /**
     * Same parameters as load finish, plus "type" taken from actionType.title.
     */
    fun trackPageBack(webViewData: WebViewData, actionType: WebViewActionType) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                "c_page_back", mapOf(
                    "screen" to WEBVIEW_SCREEN,
                    "id" to webViewData.id,
                    "title" to webViewData.title,
                    "publisher" to webViewData.publisher,
                    "source" to webViewData.source,
                    "category_id" to webViewData.category,
                    "path" to uriUtil.getPathAndQuery(webViewData.url),
                    "host" to uriUtil.getSchemeAndHost(webViewData.url),
                    "type" to actionType.title,
                ),
            ),
        )
    }

    /**
     * Same parameters as trackPageBack under the event name "c_page_close"; the two differ only in
     * that name.
     */
    fun trackPageClose(
        webViewData: WebViewData,
        actionType: WebViewActionType,
    ) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                "c_page_close", mapOf(
                    "screen" to WEBVIEW_SCREEN,
                    "id" to webViewData.id,
                    "title" to webViewData.title,
                    "publisher" to webViewData.publisher,
                    "source" to webViewData.source,
                    "category_id" to webViewData.category,
                    "path" to uriUtil.getPathAndQuery(webViewData.url),
                    "host" to uriUtil.getSchemeAndHost(webViewData.url),
                    "type" to actionType.title,
                ),
            ),
        )
    }

    companion object {
        /**
         * Value of the "screen" parameter on every event this class sends.
         */
        const val WEBVIEW_SCREEN = "webview"
    }
}
