/*
 * Records landing-screen analytics through the injected AnalyticsStrategy. It sends one view event
 * and several kinds of click event. Each public click method picks a type and a title, then hands
 * off to the private trackSettingsClick, which builds the parameter map with screen "landing" and
 * sends it under the click event name. The class keeps no state besides the strategy, so its
 * methods can be called in any order.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.models.configuration.ItemAction

class AppLandingEventsTracker @Inject constructor(private val firebaseAnalyticsStrategy: AnalyticsStrategy) {

    /**
     * Sends the view event with only the screen parameter and no type or title.
     */
    fun trackLandingView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_VIEW,
                params = mapOf("screen" to SCREEN_NAME_LANDING),
            ),
        )
    }

    fun trackLockscreenClick() {
        trackSettingsClick(
            type = LIST_CLICK_EVENT_TYPE,
            title = ClickEventTitle.Lockscreen.title,
        )
    }

    fun trackTopicsClick() {
        trackSettingsClick(
            type = LIST_CLICK_EVENT_TYPE,
            title = ClickEventTitle.Topics.title,
        )
    }

    fun trackSettingsClick() {
        trackSettingsClick(
            type = LIST_CLICK_EVENT_TYPE,
            title = ClickEventTitle.Settings.title,
        )
    }

    /**
     * This is the only click method that passes a status, so its event also carries status "true".
     */
    fun trackEnableHeadlinesClick() {
        trackSettingsClick(
            type = LIST_CLICK_EVENT_TYPE,
            title = ClickEventTitle.EnableHeadlines.title,
            status = true,
        )
    }

    /**
     * Maps a configured item action to a click type: ACTION_SETTINGS gives "burger" and any other
     * action gives "button". A null title is sent as an empty string.
     */
    fun trackItemClick(itemAction: ItemAction, title: String?) {
        val type = when (itemAction) {
            ItemAction.ACTION_SETTINGS -> CLICK_EVENT_BURGER_TYPE
            else -> CLICK_EVENT_BUTTON_TYPE
        }
        trackSettingsClick(type = type, title = title)
    }

    // The "status" property is only sent when a status is given.
    private fun trackSettingsClick(type: String, title: String?, status: Boolean? = null) {
        // For example, trackLockscreenClick sends screen "landing", type "item_list" and title
        // "lockscreen" with no status key, while trackEnableHeadlinesClick adds status "true".
        val properties = if (status == null) {
            mapOf(
                "screen" to SCREEN_NAME_LANDING,
                "type" to type,
                "title" to title.orEmpty(),
            )
        } else {
            mapOf(
                "screen" to SCREEN_NAME_LANDING,
                "type" to type,
                "title" to title.orEmpty(),
                "status" to status.toString(),
            )
        }
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = properties,
            ),
        )
    }

    companion object {
        private const val SCREEN_NAME_LANDING = "landing"
        private const val EVENT_SETTINGS_VIEW = "c_settings_view"
        private const val EVENT_SETTINGS_CLICK = "c_settings_click"
        private const val LIST_CLICK_EVENT_TYPE = "item_list"
        private const val CLICK_EVENT_BUTTON_TYPE = "button"
        private const val CLICK_EVENT_BURGER_TYPE = "burger"

        /**
         * These strings are sent as the click event's title parameter, so renaming one changes the
         * values recorded in analytics.
         */
        enum class ClickEventTitle(val title: String) {
            Lockscreen("lockscreen"),
            Topics("topics"),
            Settings("settings"),
            EnableHeadlines("enable headlines"),
        }
    }
}
