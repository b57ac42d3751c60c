/*
 * Records AI chat bar analytics events through the injected AnalyticsStrategy, building each
 * AnalyticsEvent from a name and a string map. The click and view events share the same screen and
 * source values from the companion constants, and only the click adds the widget type.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.analytics.ClickEventType
import com.lanvora.headlines.v2.core.analytics.WebViewActionType

class AIChatEventTracker @Inject constructor(private val firebaseAnalyticsStrategy: AnalyticsStrategy) {

    fun trackDynamicItemClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                "c_dynamic_item_click",
                mapOf(
                    "screen" to AI_CHAT_BAR_SCREEN,
                    "source" to AI_CHAT_BAR_SOURCE,
                    "type" to AI_CHAT_BAR_TYPE
                )
            )
        )
    }

    /**
     * Unlike the click event, this sends no "type" key, so view events carry only screen and
     * source.
     */
    fun trackDynamicItemView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                "c_dynamic_item_view",
                mapOf(
                    "screen" to AI_CHAT_BAR_SCREEN,
                    "source" to AI_CHAT_BAR_SOURCE
                )
            )
        )
    }

    /**
     * A null type reports ClickEventType.Close.title, so a close with no known action is still
     * logged, with the screen fixed to "webview" instead of "home".
     */
    fun trackPageClose(type: WebViewActionType?) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                "c_page_close",
                mapOf(
                    "screen" to "webview",
                    "source" to AI_CHAT_BAR_SOURCE,
                    "type" to (type?.title
                        ?: ClickEventType.Close.title)
                )
            )
        )
    }

    companion object {
        private const val AI_CHAT_BAR_SOURCE = "ai_chat_bar"
        private const val AI_CHAT_BAR_SCREEN = "home"
        private const val AI_CHAT_BAR_TYPE = "widget"
    }
}
