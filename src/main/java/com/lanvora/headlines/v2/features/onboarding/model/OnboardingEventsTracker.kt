/*
 * Builds and sends analytics events for the onboarding flow. Most public methods assemble a
 * string-to-string parameter map and pass it as one AnalyticsEvent to the injected analytics
 * strategy; the consent methods instead forward a consent result to the CMP tracker. Screen names
 * come from templates whose %s is filled with the onboarding variant, which is fetched again on
 * every call through a suspending getter, so all but one tracking method must run in a coroutine.
 * Methods that take OnboardingEventParams append its identifiers after their fixed keys. The class
 * keeps no state of its own beyond the injected collaborators.
 */
package com.lanvora.headlines.v2.features.onboarding.model

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingEventParams

class OnboardingEventsTracker @Inject constructor(
    private val onboardingVariant: OnboardingVariant,
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val cmpEventsTracker: CMPEventsTracker
) {
    /**
     * Templates containing %s are only meaningful after getVariantScreenName fills them, while
     * SCREEN_NAME_HOME has no placeholder and is sent unchanged.
     */
    companion object {
        private const val SOURCE_ONBOARDING = "onboarding"

        const val HOME_BUTTON_CLICK_EVENT_TYPE = "home_button"

        const val BUTTON_CLICK_EVENT_TYPE = "button"
        private const val LINK_CLICK_EVENT_TYPE = "link"

        /**
         * This template is public but still holds the raw %s, so any code using it directly gets
         * the placeholder unless it formats the string itself.
         */
        const val SCREEN_NAME_WELCOME = "onboarding:%s:welcome"
        private const val SCREEN_NAME_HOME = "home"
        private const val SCREEN_ONBOARDING = "onboarding:%s"
        private const val SCREEN_NAME_TELEPHONY_PERMISSIONS = "onboarding:%s:telephony_permissions"
        private const val SCREEN_NAME_CCPA = "onboarding:%s:privacy"

        private const val LAYOUT_TYPE_CCPA = "CCPA"

        private const val EVENT_ONBOARD_START = "c_onboard_start"

        private const val EVENT_ONBOARD_VIEW = "c_onboard_view"

        const val EVENT_ONBOARD_CLICK = "c_onboard_click"

        private const val EVENT_TOPICS_UPDATE = "c_topics_update"

        private const val EVENT_ONBOARD_ERROR = "c_onboard_error"

        private const val EVENT_ONBOARD_FINISH = "c_onboard_finish"

        /**
         * Each title string becomes the "title" parameter of a click event; methods that take a
         * plain String title accept any text, not only these values.
         */
        enum class ClickEventTitle(val title: String) {
            Continue("continue"),
            GetStarted("get_started"),
            Allow("allow"),
            Deny("deny"),
            Close("close"),
            RemindMeLater("remind_me_later"),
            Home("home")
        }
    }

    /**
     * Numbers and booleans are turned into text with toString, so iteration 2 and isRetarget false
     * are sent as "2" and "false". None of the keys produced here is "screen", so callers can
     * merge the result after their own keys without overwriting anything.
     */
    private fun buildEventParams(onboardingEventParams: OnboardingEventParams): MutableMap<String, String> {
        val eventParamsMap = mutableMapOf(
            "iteration" to onboardingEventParams.iteration.toString(),
            "is_retarget" to onboardingEventParams.isRetarget.toString(),
            "campaign_id" to onboardingEventParams.campaignId,
            "run_id" to onboardingEventParams.runId
        )
        // When metadata is null the analytics_metadata key is left out entirely rather than sent
        // with an empty value.
        onboardingEventParams.metadata?.let { eventParamsMap["analytics_metadata"] = it }
        return eventParamsMap
    }

    /**
     * Returns [scrName] formatted with the variant of the current onboarding flow.
     *
     * @param scrName contains %s, which is replaced by the variant
     */
    private suspend fun getVariantScreenName(scrName: String): String =
        String.format(scrName, onboardingVariant.getVariant())

    /**
     * With no params the event carries only the screen key. For example, variant "b" gives the
     * screen "onboarding:b".
     */
    suspend fun trackOnboardStart(onboardingEventParams: OnboardingEventParams? = null) {
        val params = mutableMapOf(
            "screen" to getVariantScreenName(SCREEN_ONBOARDING)
        )
        // The optional identifiers are merged after the screen entry; if they are absent, the
        // start event is still sent.
        onboardingEventParams?.let { params.putAll(buildEventParams(it)) }
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_START, params))
    }

    suspend fun trackWelcomeView(onboardingEventParams: OnboardingEventParams) {
        val screen = getVariantScreenName(SCREEN_NAME_WELCOME)
        val params = mutableMapOf("screen" to screen)
        params.putAll(buildEventParams(onboardingEventParams))
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_VIEW, params))
    }

    /**
     * Because completed is nullable and toString is applied to it, an unknown result is sent as
     * the literal status "null".
     */
    suspend fun trackWelcomeContinue(
        completed: Boolean?,
        title: String,
        onboardingEventParams: OnboardingEventParams
    ) {
        val screen = getVariantScreenName(SCREEN_NAME_WELCOME)
        val params = mutableMapOf(
            "screen" to screen,
            "title" to title,
            "status" to completed.toString(),
            "type" to BUTTON_CLICK_EVENT_TYPE
        )
        params.putAll(buildEventParams(onboardingEventParams))
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    suspend fun trackWelcomeRemindMeLater(onboardingEventParams: OnboardingEventParams) {
        val screen = getVariantScreenName(SCREEN_NAME_WELCOME)
        val params = mutableMapOf(
            "screen" to screen,
            "title" to ClickEventTitle.RemindMeLater.title,
            "type" to BUTTON_CLICK_EVENT_TYPE
        )
        params.putAll(buildEventParams(onboardingEventParams))
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    /**
     * The same flag selects both the title and the type, so a close press reports close/button and
     * any other cancel reports home/home_button.
     */
    suspend fun trackWelcomeCancelled(isCloseBtnEnabled: Boolean, onboardingEventParams: OnboardingEventParams) {
        val screen = getVariantScreenName(SCREEN_NAME_WELCOME)
        val title = if (isCloseBtnEnabled) ClickEventTitle.Close.title else ClickEventTitle.Home.title
        // a close button click is `button`, otherwise `home_button`
        val type = if (isCloseBtnEnabled) BUTTON_CLICK_EVENT_TYPE else HOME_BUTTON_CLICK_EVENT_TYPE
        val params = mutableMapOf(
            "screen" to screen,
            "title" to title,
            "type" to type
        )
        params.putAll(buildEventParams(onboardingEventParams))
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    /**
     * Link opens carry no onboarding identifiers, only the screen, the link title and the link
     * type.
     */
    suspend fun trackWelcomeLinkOpen(title: String) {
        val screen = getVariantScreenName(SCREEN_NAME_WELCOME)
        val params = mapOf(
            "screen" to screen,
            "title" to title,
            "type" to LINK_CLICK_EVENT_TYPE
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    /**
     * Every CCPA event adds layout_type "CCPA" on top of the privacy screen name, for views and
     * clicks alike.
     */
    suspend fun trackCCPAView() {
        val screen = getVariantScreenName(SCREEN_NAME_CCPA)
        val params = mapOf("screen" to screen, "layout_type" to LAYOUT_TYPE_CCPA)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_VIEW, params))
    }

    suspend fun trackCCPAContinue(title: String) {
        val screen = getVariantScreenName(SCREEN_NAME_CCPA)
        val params = mapOf(
            "screen" to screen,
            "title" to title,
            "type" to BUTTON_CLICK_EVENT_TYPE,
            "layout_type" to LAYOUT_TYPE_CCPA
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    /**
     * This differs from trackCCPAContinue only in the type, link instead of button, so the two
     * events are told apart by that field.
     */
    suspend fun trackCCPALinkClick(title: String) {
        val screen = getVariantScreenName(SCREEN_NAME_CCPA)
        val params = mapOf(
            "screen" to screen,
            "title" to title,
            "type" to LINK_CLICK_EVENT_TYPE,
            "layout_type" to LAYOUT_TYPE_CCPA
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    /**
     * Allow and deny events share the telephony permissions screen and differ only by title.
     */
    suspend fun trackTelephonyPermissionAccepted() {
        val screen = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        val title = ClickEventTitle.Allow.title
        val params = mapOf(
            "screen" to screen,
            "title" to title,
            "type" to BUTTON_CLICK_EVENT_TYPE
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    suspend fun trackTelephonyPermissionDenied() {
        val screen = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        val title = ClickEventTitle.Deny.title
        val params = mapOf(
            "screen" to screen,
            "title" to title,
            "type" to BUTTON_CLICK_EVENT_TYPE
        )
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    /**
     * The prominent disclosure reuses the telephony permissions screen name, so its view and
     * clicks report the same screen as the permission answers.
     */
    suspend fun trackProminentDisclosureShow() {
        val screen = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        val params = mapOf("screen" to screen)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_VIEW, params))
    }

    suspend fun trackProminentDisclosureContinue() {
        val screen = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        val title = ClickEventTitle.Continue.title
        val params = mapOf("screen" to screen, "title" to title, "type" to BUTTON_CLICK_EVENT_TYPE)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    /**
     * Here the caller's title is paired with the link type, unlike the fixed continue title and
     * button type in trackProminentDisclosureContinue.
     */
    suspend fun trackProminentDisclosurePrivacyPolicy(title: String) {
        val screen = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        val params = mapOf("screen" to screen, "title" to title, "type" to LINK_CLICK_EVENT_TYPE)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    /**
     * Unlike the other track methods this one is not suspend, because it uses the fixed "home"
     * screen and never looks up the variant. Map plus keeps right-hand values on clashes, but
     * there are no shared keys here.
     */
    fun trackOnboardFinish(onboardingEventParams: OnboardingEventParams) {
        val params = mapOf("screen" to SCREEN_NAME_HOME) +
            buildEventParams(onboardingEventParams)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_FINISH, params))
    }

    /**
     * Upgrade events reuse the welcome screen name and send no onboarding identifiers; this one is
     * distinguished by the get_started title.
     */
    suspend fun trackUpgradeContinue() {
        val screen = getVariantScreenName(SCREEN_NAME_WELCOME)
        val title = ClickEventTitle.GetStarted.title
        val params = mapOf("screen" to screen, "title" to title, "type" to BUTTON_CLICK_EVENT_TYPE)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, params))
    }

    /**
     * Sends the same event name and screen as trackWelcomeView but with only the screen key, so
     * the two views differ only by the missing identifiers.
     */
    suspend fun trackUpgradeShow() {
        val screen = getVariantScreenName(SCREEN_NAME_WELCOME)
        val params = mapOf("screen" to screen)
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_VIEW, params))
    }

    /**
     * Both consent methods pass "onboarding" as the source name and the response as received; they
     * differ only in which CMPEventsTracker method they call.
     */
    suspend fun trackConsentResponse(result: UserCentrics.ConsentResponse) {
        cmpEventsTracker.sendConsent(
            name = SOURCE_ONBOARDING,
            response = result
        )
    }

    suspend fun trackConsentResponseSync(result: UserCentrics.ConsentResponse) {
        cmpEventsTracker.trackConsent(
            name = SOURCE_ONBOARDING,
            response = result
        )
    }

    /**
     * The dismissal event carries only the source name, with no consent response.
     */
    suspend fun trackCmpOnboardingDismissed() {
        cmpEventsTracker.trackEvent(SOURCE_ONBOARDING)
    }
}
