/*
 * Records analytics events for the offboarding screen through two injected AnalyticsStrategy
 * instances. The default one receives the screen view and the button clicks, and the
 * @BackendAnalytics one receives only the disable confirmation. Each method builds an
 * AnalyticsEvent from a name constant and a map of string properties and passes it to track. The
 * class keeps no state, so the methods can be called in any order.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.analytics.backend.di.BackendAnalytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

class DisablePageEventTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    @BackendAnalytics private val backendAnalyticsStrategy: AnalyticsStrategy
) {

    /**
     * Event names and property values used by the methods below. The view and click events all
     * report the same screen value.
     */
    companion object {
        const val SCREEN_NAME_OFFBOARD = "offboard:combined"
        const val BUTTON_CLICK_EVENT_TYPE = "button"
        const val BUTTON_DISABLE_TITLE = "Disable"
        const val BUTTON_CANCEL_TITLE = "Cancel"
        const val OFFBOARD_CLICK = "c_offboard_click"
        const val OFFBOARD_VIEW = "c_offboard_view"
        const val OFFBOARD_CONFIRMATION = "c_offboard_confirmation"
    }

    /**
     * A cancel goes only to the default strategy and sends no backend event.
     */
    fun trackCancelClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                OFFBOARD_CLICK, mapOf(
                    "screen" to SCREEN_NAME_OFFBOARD,
                    "title" to BUTTON_CANCEL_TITLE,
                    "type" to BUTTON_CLICK_EVENT_TYPE
                )
            )
        )
    }

    /**
     * Records a disable as two events, sending the backend one first. The backend confirmation
     * carries the manual feedback text and the selected feedback title with status "true". The
     * default click event repeats the title with status "false". If the model or any of its fields
     * is null, that value becomes an empty string, so both events are still sent.
     */
    fun trackDisable(disableSettingsModel: DisableSettingsModel?) {
        backendAnalyticsStrategy.track(
            AnalyticsEvent(
                OFFBOARD_CONFIRMATION, mapOf(
                    "user_input" to (disableSettingsModel?.manualFeedback?.feedbackText ?: ""),
                    "metadata" to (disableSettingsModel?.selectedFeedbackTitle ?: ""),
                    "status" to "true"
                )
            )
        )

        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                OFFBOARD_CLICK, mapOf(
                    "screen" to SCREEN_NAME_OFFBOARD,
                    "title" to BUTTON_DISABLE_TITLE,
                    "type" to BUTTON_CLICK_EVENT_TYPE,
                    "metadata" to (disableSettingsModel?.selectedFeedbackTitle ?: ""),
                    "status" to "false"
                )
            )
        )
    }

    fun trackOffboardView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                OFFBOARD_VIEW, mapOf(
                    "screen" to SCREEN_NAME_OFFBOARD
                )
            )
        )
    }
}
