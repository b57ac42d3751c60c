/*
 * Sends analytics events for the in-app update flow through the injected AnalyticsStrategy. Each
 * method builds one AnalyticsEvent from a fixed event name in the companion object and a parameter
 * map, then calls track once. The "screen" value groups the events: "home" for the update pill and
 * tooltip, "in_app_update" for the custom overlay, and "in_app_update_play_store" for the Play
 * Store overlay. No state is kept between calls, so the methods can be called in any order.
 */
package com.lanvora.headlines.v2.inappupdate.model

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.analytics.ClickEventType

/**
 * Every event goes to this single strategy instance, and the class holds no other state.
 */
class InAppUpdateTracker @Inject constructor(private val firebaseAnalyticsStrategy: AnalyticsStrategy) {

    /**
     * The success event carries an empty parameter map, so only its event name identifies it.
     */
    fun trackAppUpdateSuccess() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_APP_UPDATE_SUCCESS, params = mapOf()
            )
        )
    }

    /**
     * The message is always the same fixed text, so no detail about why the update failed reaches
     * analytics.
     */
    fun trackAppUpdateFailed() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_APP_UPDATE_FAIL, params = mapOf("message" to "App update failed")
            )
        )
    }

    /**
     * The click and view events for the home pill send identical parameters and differ only in
     * event name, with "index" fixed at "0".
     */
    fun trackUpdateClick(title: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_UPDATE_CLICK, params = mapOf(
                    "screen" to HOME,
                    "title" to title,
                    "type" to ClickEventType.Pill.title,
                    "index" to "0"
                )
            )
        )
    }

    fun trackUpdateView(title: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_UPDATE_VIEW, params = mapOf(
                    "screen" to HOME,
                    "title" to title,
                    "type" to ClickEventType.Pill.title,
                    "index" to "0"
                )
            )
        )
    }

    /**
     * The "title" parameter holds the label of the pressed button: UPDATE_NOW sends
     * updateButtonLabel and UPDATE_LATER sends remindLaterButtonLabel. Because this when is used
     * as a value without an else branch, any new InAppUpdateClickType case needs a branch here
     * before the code will compile.
     */
    fun trackOverlayClick(
        action: InAppUpdateClickType,
        inAppUpdateModel: InAppUpdateModel,
    ) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_OVERLAY_CLICK, mapOf(
                    "screen" to SCREEN_IN_APP_UPDATE,
                    "type" to ClickEventType.Button.title,
                    "header" to inAppUpdateModel.title,
                    "message" to inAppUpdateModel.description,
                    "title" to when (action) {
                        InAppUpdateClickType.UPDATE_NOW -> inAppUpdateModel.updateButtonLabel
                        InAppUpdateClickType.UPDATE_LATER -> inAppUpdateModel.remindLaterButtonLabel
                    }
                )
            )
        )
    }

    /**
     * The view event sends only the header and message, with no "type" or "title", because no
     * button has been pressed yet.
     */
    fun trackOverlayView(
        inAppUpdateModel: InAppUpdateModel
    ) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_OVERLAY_VIEW, params = mapOf(
                    "screen" to SCREEN_IN_APP_UPDATE,
                    "header" to inAppUpdateModel.title,
                    "message" to inAppUpdateModel.description
                )
            )
        )
    }

    /**
     * This reuses C_OVERLAY_VIEW, so it is told apart from trackOverlayView only by its "screen"
     * value.
     */
    fun trackPlayStoreOverlayView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_OVERLAY_VIEW, params = mapOf(
                    "screen" to SCREEN_IN_APP_UPDATE_PLAY_STORE
                )
            )
        )
    }

    /**
     * The Play Store close click shares C_OVERLAY_CLICK with trackOverlayClick and is
     * distinguished by its screen and the Close type.
     */
    fun trackPlayStoreCloseClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_OVERLAY_CLICK, params = mapOf(
                    "screen" to SCREEN_IN_APP_UPDATE_PLAY_STORE,
                    "type" to ClickEventType.Close.title
                )
            )
        )
    }

    /**
     * The tooltip view and click events send the same three parameters, and the caller supplies
     * the message text.
     */
    fun trackTooltipView(message: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_TOOLTIP_VIEW, params = mapOf(
                    "screen" to HOME,
                    "layout_type" to TOOLTIP_TYPE,
                    "message" to message
                )
            )
        )
    }

    fun trackTooltipClick(message: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = C_TOOLTIP_CLICK, params = mapOf(
                    "screen" to HOME,
                    "layout_type" to TOOLTIP_TYPE,
                    "message" to message
                )
            )
        )
    }

    /**
     * These event names and parameter values are private, so other code can produce these events
     * only through the methods above.
     */
    companion object {
        private const val C_APP_UPDATE_SUCCESS = "c_app_update"
        private const val C_APP_UPDATE_FAIL = "c_app_update_fail"
        private const val C_UPDATE_VIEW = "c_update_view"
        private const val C_UPDATE_CLICK = "c_update_click"
        private const val C_OVERLAY_VIEW = "c_overlay_view"
        private const val C_OVERLAY_CLICK = "c_overlay_click"
        private const val SCREEN_IN_APP_UPDATE_PLAY_STORE = "in_app_update_play_store"
        private const val SCREEN_IN_APP_UPDATE = "in_app_update"
        private const val HOME = "home"
        private const val C_TOOLTIP_VIEW = "c_tooltip_view"
        private const val C_TOOLTIP_CLICK = "c_tooltip_click"
        private const val TOOLTIP_TYPE = "update introduction"
    }
}
