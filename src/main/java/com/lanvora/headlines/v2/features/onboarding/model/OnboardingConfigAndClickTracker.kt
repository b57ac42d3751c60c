package com.lanvora.headlines.v2.features.onboarding.model

import com.lanvora.analytics.backend.di.BackendAnalytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker.Companion.BUTTON_CLICK_EVENT_TYPE
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker.Companion.ClickEventTitle
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker.Companion.EVENT_ONBOARD_CLICK
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker.Companion.HOME_BUTTON_CLICK_EVENT_TYPE
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker.Companion.SCREEN_NAME_WELCOME
import com.lanvora.headlines.v2.features.onboarding.model.models.InitialOnboardingModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingEventParams

/**
 * Sends the welcome dialog clicks, with the welcome config shown and the time since it was first
 * seen, to the backend analytics.
 */
class OnboardingConfigAndClickTracker @Inject constructor(
    private val onboardingVariant: OnboardingVariant,
    @BackendAnalytics private val backendAnalyticsStrategy: AnalyticsStrategy,
    private val timeUtil: TimeUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
) {
    suspend fun trackWelcomeContinue(model: InitialOnboardingModel, params: OnboardingEventParams, isOptInSelected: Boolean) =
        track(model, params, ClickEventTitle.Continue.title, BUTTON_CLICK_EVENT_TYPE, isOptInSelected.toString())

    suspend fun trackWelcomeRemindMeLater(model: InitialOnboardingModel, params: OnboardingEventParams) =
        track(model, params, ClickEventTitle.RemindMeLater.title, BUTTON_CLICK_EVENT_TYPE, null)

    suspend fun trackWelcomeCancelled(model: InitialOnboardingModel, params: OnboardingEventParams, isCloseBtnEnabled: Boolean) =
        if (isCloseBtnEnabled) track(model, params, ClickEventTitle.Close.title, BUTTON_CLICK_EVENT_TYPE, null)
        else track(model, params, ClickEventTitle.Home.title, HOME_BUTTON_CLICK_EVENT_TYPE, null)

    private suspend fun track(model: InitialOnboardingModel, params: OnboardingEventParams, title: String, type: String, status: String?) {
        val map = mutableMapOf(
            "screen" to String.format(SCREEN_NAME_WELCOME, onboardingVariant.getVariant()),
            "title" to title,
            "type" to type,
            "iteration" to params.iteration.toString(),
            "is_retarget" to params.isRetarget.toString(),
            "campaign_id" to params.campaignId,
            "run_id" to params.runId,
        )
        status?.let { map["status"] = it }
        model.getWelcomeDialogConfig()?.let { map["config_id"] = it.id }
        model.getOnboardingTime()?.let { map["time_since_first_seen"] = timeUtil.secondsToMillis(it).toString() }
        backendAnalyticsStrategy.track(AnalyticsEvent(EVENT_ONBOARD_CLICK, map))
    }
}
