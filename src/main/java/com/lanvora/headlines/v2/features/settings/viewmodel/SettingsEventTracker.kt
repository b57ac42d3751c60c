/*
 * Turns taps and screen views on the settings, privacy, delete-data and offboarding dialogs into
 * analytics events and consent reports. Most methods build one AnalyticsEvent with a fixed event
 * name and a "screen" parameter and send it to the unqualified AnalyticsStrategy.
 * trackDeleteDataRequest alone goes to the strategy marked @BackendAnalytics, and the three
 * consent methods forward to CMPEventsTracker tagged with the "settings" source. The class keeps
 * no mutable state, so calls need no order and may repeat.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.analytics.backend.di.BackendAnalytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

class SettingsEventTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    @BackendAnalytics private val backendAnalyticsStrategy: AnalyticsStrategy,
    private val cmpEventsTracker: CMPEventsTracker,
) {

    /**
     * Typed "identifier" rather than "button" or "list_item", with an empty "status", giving the
     * same four keys as the button clicks.
     */
    fun trackUserIdClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_SETTINGS_CUSTOMISE,
                    "type" to IDENTIFIER_EVENT_TYPE,
                    "title" to USER_ID,
                    "status" to "",
                )
            )
        )
    }

    /**
     * Shares the offboard view event with trackOffboardConfirmView; only "screen" differs,
     * "offboard:feedback" here against "offboard:confirm".
     */
    fun trackOffboardFeedbackView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_OFFBOARD_VIEW,
                params = mapOf("screen" to SCREEN_NAME_FEEDBACK_DIALOG)
            )
        )
    }

    /**
     * The caller's title is sent verbatim as the tapped button's label.
     */
    fun trackOffboardFeedbackClick(title: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_OFFBOARD_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_FEEDBACK_DIALOG,
                    "type" to BUTTON_CLICK_EVENT_TYPE,
                    "title" to title,
                    "status" to ""
                )
            )
        )
    }

    fun trackOffboardConfirmView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_OFFBOARD_VIEW,
                params = mapOf("screen" to SCREEN_NAME_OFFBOARD_DIALOG)
            )
        )
    }

    fun trackOffboardConfirmClick(title: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_OFFBOARD_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_OFFBOARD_DIALOG,
                    "type" to BUTTON_CLICK_EVENT_TYPE,
                    "title" to title,
                    "status" to ""
                )
            )
        )
    }

    fun trackSettingsView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_VIEW,
                params = mapOf("screen" to SCREEN_NAME_SETTINGS_CUSTOMISE)
            )
        )
    }

    /**
     * Settings click with the fixed title "back"; trackPrivacyBackClick differs only in its
     * screen.
     */
    fun trackSettingsBackClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_SETTINGS_CUSTOMISE,
                    "type" to BUTTON_CLICK_EVENT_TYPE,
                    "title" to TITLE_BACK,
                    "status" to ""
                )
            )
        )
    }

    /**
     * An empty message still sends the event, with an empty "error" value.
     */
    fun trackSettingsError(message: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_ERROR,
                params = mapOf("screen" to SCREEN_NAME_SETTINGS_CUSTOMISE, "error" to message)
            )
        )
    }

    /**
     * The flag picks the title: showSlideInterests true sends item.toggledTitle, false sends
     * item.title. Unlike the button clicks, no "status" key is sent, and unlike
     * trackPrivacyItemClick, no id.
     */
    fun trackSettingsItemClick(item: SettingsItem, showSlideInterests: Boolean) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_SETTINGS_CUSTOMISE,
                    "type" to LIST_CLICK_EVENT_TYPE,
                    "title" to if (showSlideInterests) {
                        item.toggledTitle
                    } else {
                        item.title
                    }
                )
            )
        )
    }

    fun trackPrivacyView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_VIEW,
                params = mapOf("screen" to SCREEN_NAME_PRIVACY_SETTINGS)
            )
        )
    }

    fun trackPrivacyBackClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_PRIVACY_SETTINGS,
                    "type" to BUTTON_CLICK_EVENT_TYPE,
                    "title" to TITLE_BACK,
                    "status" to ""
                )
            )
        )
    }

    /**
     * Adds item.id beside the title, so privacy taps stay distinct when titles repeat; like the
     * settings list click, it omits "status".
     */
    fun trackPrivacyItemClick(item: SettingsItem) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_PRIVACY_SETTINGS,
                    "type" to LIST_CLICK_EVENT_TYPE,
                    "id" to item.id,
                    "title" to item.title
                )
            )
        )
    }

    fun trackDeleteDataView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_VIEW,
                params = mapOf("screen" to SCREEN_NAME_DELETE_DATA)
            )
        )
    }

    /**
     * Caller's title goes under the delete-data screen with an empty status.
     */
    fun trackDeleteDataClick(title: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_DELETE_DATA,
                    "type" to BUTTON_CLICK_EVENT_TYPE,
                    "title" to title,
                    "status" to ""
                )
            )
        )
    }

    /**
     * Forwards just the "settings" source to CMPEventsTracker.trackEvent; this and the two consent
     * methods below are suspend functions and must run in a coroutine.
     */
    suspend fun trackConsentReset() {
        cmpEventsTracker.trackEvent(
            SOURCE_SETTINGS
        )
    }

    /**
     * Same source and response as trackConsentResponse, but sent to trackConsent rather than
     * sendConsent.
     */
    suspend fun trackConsentUpdate(consentResponse: UserCentrics.ConsentResponse) {
        cmpEventsTracker.trackConsent(
            SOURCE_SETTINGS,
            consentResponse
        )
    }

    suspend fun trackConsentResponse(consentResponse: UserCentrics.ConsentResponse) {
        cmpEventsTracker.sendConsent(
            SOURCE_SETTINGS,
            consentResponse
        )
    }

    /**
     * The one event routed to the backend strategy; it takes no argument and always sends "status"
     * as the string "true", not a boolean.
     */
    fun trackDeleteDataRequest() {
        backendAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_DELETE_DATA_REQUEST,
                params = mapOf("status" to "true")
            )
        )
    }

    /**
     * Screen names nest by colon: "settings:customise", then ":privacy", then ":delete my data"
     * with spaces, so renaming a parent means renaming each child.
     */
    companion object {
        private const val SCREEN_NAME_SETTINGS_CUSTOMISE = "settings:customise"
        private const val SCREEN_NAME_OFFBOARD_DIALOG = "offboard:confirm"
        private const val SCREEN_NAME_FEEDBACK_DIALOG = "offboard:feedback"
        private const val SCREEN_NAME_PRIVACY_SETTINGS = "settings:customise:privacy"
        private const val SCREEN_NAME_DELETE_DATA = "settings:customise:privacy:delete my data"
        private const val SCREEN_NAME_DO_NOT_SELL = "settings:customise:privacy:do not sell"

        /**
         * Event names pair an area, settings or offboard, with view, click or error.
         */
        private const val EVENT_SETTINGS_CLICK = "c_settings_click"
        private const val EVENT_SETTINGS_VIEW = "c_settings_view"
        private const val EVENT_SETTINGS_ERROR = "c_settings_error"
        private const val EVENT_OFFBOARD_CLICK = "c_offboard_click"
        private const val EVENT_OFFBOARD_VIEW = "c_offboard_view"
        private const val EVENT_DELETE_DATA_REQUEST = "c_ccpa_delete_request"

        private const val BUTTON_CLICK_EVENT_TYPE = "button"
        private const val IDENTIFIER_EVENT_TYPE = "identifier"
        private const val LIST_CLICK_EVENT_TYPE = "list_item"
        private const val TOGGLE_SWITCH_EVENT_TYPE = "toggle"
        private const val CHECKBOX_EVENT_TYPE = "checkbox"

        private const val TITLE_BACK = "back"
        private const val TITLE_CLOSE = "close"
        private const val STATUS_FALSE = "false"
        private const val USER_ID = "user_id"
        private const val SOURCE_SETTINGS = "settings"
    }
}
