/*
 * Turns onboarding screen views and taps into analytics events and sends each one to the Firebase
 * analytics strategy. Consent results from the consent management platform go instead to the CMP
 * tracker, with the source "onboarding". Most screen names are templates whose %s is filled with
 * the current onboarding variant name by getVariantScreenName. View events carry a screen, plus a
 * layout type on the privacy screen. Click events also carry a title and a type of "button" or
 * "link". The class holds no mutable state, so its methods can be called in any order.
 */
package com.lanvora.headlines.v2.features.onboarding

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics

/**
 * Each tracking method builds one new event per call and sends it once, so calling a method twice
 * records two events.
 */
class OnboardingEventsTracker(
    private val onboardingVariant: OnboardingVariant,
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val backendAnalyticsStrategy: AnalyticsStrategy,
    private val cmpEventsTracker: CMPEventsTracker,
) {

    // Fills the current onboarding variant name into a screen name pattern.
    suspend fun getVariantScreenName(format: String): String =
        format.format(onboardingVariant.getVariantName())

    /**
     * Sends a view event whose only key is screen; if the variant name is "b", the screen is
     * "onboarding:b:welcome".
     */
    suspend fun trackWelcomeView() {
        val name = SCREEN_NAME_WELCOME
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_VIEW,
                mapOf("screen" to getVariantScreenName(name))
            )
        )
    }

    /**
     * status is written through a string template, so true, false and null arrive as "true",
     * "false" and "null". title defaults to "continue", but a caller may pass any string.
     */
    suspend fun trackWelcomeContinue(status: Boolean?, title: String = ClickEventTitle.Continue.title) {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK,
                mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_WELCOME),
                    "title" to title,
                    "status" to "$status",
                    "type" to BUTTON_CLICK_EVENT_TYPE,
                )
            )
        )
    }

    /**
     * Link taps use the same event name as button taps and differ only by type "link"; title is
     * passed through unchanged.
     */
    suspend fun trackWelcomeLinkOpen(title: String) {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK,
                mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_WELCOME),
                    "title" to title,
                    "type" to LINK_CLICK_EVENT_TYPE,
                )
            )
        )
    }

    /**
     * Uses the welcome screen template, so its event name and parameters are the same as those
     * sent by trackWelcomeView.
     */
    suspend fun trackUpgradeShow() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_VIEW,
                mapOf("screen" to getVariantScreenName(SCREEN_NAME_WELCOME))
            )
        )
    }

    /**
     * Reports the tap on the welcome screen with the title "get_started".
     */
    suspend fun trackUpgradeContinue() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK,
                mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_WELCOME),
                    "title" to ClickEventTitle.GetStarted.title,
                    "type" to BUTTON_CLICK_EVENT_TYPE
                )
            )
        )
    }

    suspend fun trackWelcomeCancelled() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK,
                mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_WELCOME),
                    "title" to ClickEventTitle.Close.title,
                    "type" to BUTTON_CLICK_EVENT_TYPE
                )
            )
        )
    }

    /**
     * Screens in the telephony permission step use "onboarding:<variant>:telephony_permissions".
     * The accepted and denied methods below send "allow" and "deny" as titles on this same screen.
     */
    suspend fun trackProminentDisclosureShow() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_VIEW,
                mapOf("screen" to getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS))
            )
        )
    }

    suspend fun trackProminentDisclosureContinue() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK,
                mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS),
                    "title" to ClickEventTitle.Continue.title,
                    "type" to BUTTON_CLICK_EVENT_TYPE
                )
            )
        )
    }

    suspend fun trackProminentDisclosurePrivacyPolicy(title: String) {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK, mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS),
                    "title" to title,
                    "type" to LINK_CLICK_EVENT_TYPE,
                )
            )
        )
    }

    suspend fun trackTelephonyPermissionAccepted() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK,
                mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS),
                    "title" to ClickEventTitle.Allow.title,
                    "type" to BUTTON_CLICK_EVENT_TYPE
                )
            )
        )
    }

    suspend fun trackTelephonyPermissionDenied() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK,
                mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS),
                    "title" to ClickEventTitle.Deny.title,
                    "type" to BUTTON_CLICK_EVENT_TYPE
                )
            )
        )
    }

    /**
     * The start event's screen is the bare "onboarding:<variant>", with no step suffix.
     */
    suspend fun trackOnboardStart() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_START,
                mapOf("screen" to getVariantScreenName(SCREEN_ONBOARDING))
            )
        )
    }

    /**
     * Not a suspend function because its screen is the fixed "home" with no variant formatting, so
     * it can be called outside a coroutine.
     */
    fun trackOnboardFinish() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_FINISH, mapOf(
                    "screen" to SCREEN_NAME_HOME,
                )
            )
        )
    }

    /**
     * Every privacy-screen event adds layout_type "CCPA" to the usual keys, and its screen
     * template ends in ":privacy".
     */
    suspend fun trackCCPAView() {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_VIEW, mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_CCPA),
                    "layout_type" to LAYOUT_TYPE_CCPA
                )
            )
        )
    }

    /**
     * As with trackWelcomeContinue, title defaults to "continue" and can be overridden by the
     * caller.
     */
    suspend fun trackCCPAContinue(title: String = ClickEventTitle.Continue.title) {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK,
                mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_CCPA),
                    "title" to title,
                    "type" to BUTTON_CLICK_EVENT_TYPE,
                    "layout_type" to LAYOUT_TYPE_CCPA
                )
            )
        )
    }

    suspend fun trackCCPALinkClick(title: String) {
        firebaseAnalyticsStrategy.trackEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_CLICK,
                mapOf(
                    "screen" to getVariantScreenName(SCREEN_NAME_CCPA),
                    "title" to title,
                    "type" to LINK_CLICK_EVENT_TYPE,
                    "layout_type" to LAYOUT_TYPE_CCPA
                )
            )
        )
    }

    /**
     * This method and the two below hand the work entirely to cmpEventsTracker, passing
     * "onboarding" as the source; none of them sends a Firebase event.
     */
    suspend fun trackCmpConsent(response: UserCentrics.ConsentResponse) {
        cmpEventsTracker.trackConsent(SOURCE_ONBOARDING, response)
    }

    suspend fun trackCmpDecision(response: UserCentrics.ConsentResponse) {
        cmpEventsTracker.trackDecision(SOURCE_ONBOARDING, response)
    }

    suspend fun trackCmpConsentCancel() {
        cmpEventsTracker.trackConsentCancel(SOURCE_ONBOARDING)
    }

    companion object {

        /**
         * Each entry's title is the lowercase string placed under the "title" key of a click
         * event.
         */
        enum class ClickEventTitle(val title: String) {
            Continue("continue"),
            GetStarted("get_started"),
            Allow("allow"),
            Deny("deny"),
            Close("close"),
        }

        /**
         * Templates with one %s slot get the variant name through String.format in
         * getVariantScreenName; SCREEN_NAME_HOME has no slot and is sent as written.
         */
        private const val SCREEN_NAME_WELCOME = "onboarding:%s:welcome"
        private const val SCREEN_NAME_TELEPHONY_PERMISSIONS =
            "onboarding:%s:telephony_permissions"

        private const val SCREEN_ONBOARDING = "onboarding:%s"
        private const val SCREEN_NAME_HOME = "home"
        private const val SCREEN_NAME_CCPA = "onboarding:%s:privacy"
        /**
         * Values for the "type" key: button taps and link taps share one click event name and are
         * told apart only by this value.
         */
        private const val BUTTON_CLICK_EVENT_TYPE = "button"
        private const val LINK_CLICK_EVENT_TYPE = "link"

        private const val LAYOUT_TYPE_CCPA = "CCPA"

        private const val SOURCE_ONBOARDING = "onboarding"

        /**
         * Event names passed as the first argument of AnalyticsEvent; view, click, start and
         * finish each map to one of these.
         */
        private const val EVENT_ONBOARD_VIEW = "c_onboard_view"
        private const val EVENT_ONBOARD_CLICK = "c_onboard_click"
        private const val EVENT_ONBOARD_START = "c_onboard_start"
        private const val EVENT_ONBOARD_ERROR = "c_onboard_error"
        private const val EVENT_ONBOARD_FINISH = "c_onboard_finish"

        private const val EVENT_TOPICS_UPDATE = "c_topics_update"
    }
}
