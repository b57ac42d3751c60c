/*
 * Builds analytics events for the topics settings screen and sends them through two injected
 * strategies. Topic updates go to the strategy marked with the BackendAnalytics qualifier, while
 * view, click and error events go to the Firebase strategy. Each method builds one AnalyticsEvent
 * and calls track once. No state is kept between calls, so the methods may be called in any order.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import com.lanvora.analytics.backend.di.BackendAnalytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.analytics.ClickEventType

/**
 * The second strategy has no qualifier, so injection resolves it from the unqualified
 * AnalyticsStrategy binding.
 */
internal class CustomizeContentEventsTracker @Inject constructor(
    @BackendAnalytics private val backendAnalyticsStrategy: AnalyticsStrategy,
    private val firebaseAnalyticsStrategy: AnalyticsStrategy
) {

    companion object {
        const val ACTION_LOAD = "load"
        const val ACTION_UPDATE = "update"

        private const val TOPICS_SCREEN_NAME = "settings:topics"
        private const val EVENT_TOPICS_UPDATE = "c_topics_update"
        private const val EVENT_TOPICS_VIEW = "c_topics_view"
        private const val EVENT_TOPICS_CLICK = "c_topics_click"
        private const val EVENT_TOPICS_ERROR = "c_topics_error"

        /**
         * Titles sent as the click event's title parameter; a caller can pass Update.title to
         * trackButtonClick.
         */
        enum class ClickEventTitle(val title: String) {
            Back("back"),
            Update("update")
        }
    }

    /**
     * Joins topic names with commas and no spaces, so ["sports","tech"] gives list=sports,tech. An
     * empty list sends an empty string.
     */
    fun trackUpdate(topics: List<String>) {
        backendAnalyticsStrategy.track(AnalyticsEvent(EVENT_TOPICS_UPDATE, mapOf("list" to topics.joinToString(",")))
        )
    }

    fun trackBackClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_TOPICS_CLICK,
                params = mapOf(
                    "screen" to TOPICS_SCREEN_NAME,
                    "type" to ClickEventType.Button.title,
                    "title" to ClickEventTitle.Back.title
                )
            )
        )
    }

    /**
     * Sends the same event and screen as trackBackClick, but with a title supplied by the caller.
     */
    fun trackButtonClick(titleValue: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_TOPICS_CLICK,
                params = mapOf(
                    "screen" to TOPICS_SCREEN_NAME,
                    "type" to ClickEventType.Button.title,
                    "title" to titleValue
                )
            )
        )
    }

    fun trackView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_TOPICS_VIEW,
                params = mapOf(
                    "screen" to TOPICS_SCREEN_NAME
                )
            )
        )
    }

    /**
     * Joins prefix and message with a colon, so prefix "load" and message "timeout" give
     * error=load:timeout.
     */
    fun trackError(prefix: String, message: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_TOPICS_ERROR,
                params = mapOf(
                    "screen" to TOPICS_SCREEN_NAME,
                    "error" to "$prefix:$message",
                )
            )
        )
    }
}
