package com.lanvora.headlines.v2.features.onboarding.model

import javax.inject.Inject

import com.google.gson.Gson
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CampaignDataEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignPayloadModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingCampaignModel
import timber.log.Timber

/**
 * Handler for push notifications with intent of opting user in the app based on campaign
 * @param onboardingCampaignRepository     Onboarding Campaign repository
 * @param onboardingRepository             Onboarding repository
 * @param appEnablementUtil                Change App Enablement util
 * @param onboardNotificationTracker       Tracker for onboarding notifications
 */
internal class OnboardNotificationHandler @Inject constructor(
    private val onboardingCampaignRepository: OnboardingCampaignRepository,
    private val onboardingRepository: OnboardingRepository,
    private val appEnablementUtil: ChangeAppEnablementUtil,
    private val onboardNotificationTracker: OnboardNotificationTracker,
) {

    /**
     * Built on first use and then reused for every payload this handler parses.
     */
    private val gson by lazy { Gson() }

    /**
     * Handle the campaign object
     * @param model Campaign Object
     */
    suspend fun handleCampaign(model: OnboardingCampaignPayloadModel) {
        val campaignId = model.campaignId
        val runId = model.runId
        val campaignDataJson = model.campaignData
        // All three fields must be present and non-empty; a payload missing any of them is logged
        // and dropped without tracking an error.
        if (campaignId.isNullOrEmpty() || runId.isNullOrEmpty() || campaignDataJson.isNullOrEmpty()) {
            Timber.tag(TAG)
                .d(IllegalArgumentException("Invalid payload"), "Payload is invalid, " +
                        "campaignId=$campaignId, runId=$runId, campaignData=$campaignDataJson")
            return
        }
        // A user who has already seen the welcome dialog is refused, and the refusal is tracked
        // with no campaign data.
        if (onboardingRepository.isWelcomeDialogShown()) {
            // Reports the refusal with the same ids and metadata the payload carried.
            onboardNotificationTracker.trackError(OnboardingCampaignModel(campaignId, runId, model.analyticsMetadata, null), ERROR_REFUSED)
            return
        }

        // Ensure the app is enabled
        appEnablementUtil.setEnablement(enabled = true, trigger = ChangeAppEnablementUtil.Trigger.NOTIFICATION)

        // Any failure in parsing the JSON, clearing, saving or tracking lands in onFailure, so
        // this method does not throw for these steps.
        runCatching {
            // Prepare the campaign to save into the cache
            val campaign = OnboardingCampaignEntity(
                campaignId = campaignId,
                runId = runId,
                null,
                campaignData = gson.fromJson(
                    campaignDataJson,
                    CampaignDataEntity::class.java,
                ),
            )

            // Clear and save the campaign
            onboardingCampaignRepository.clearOnboardingCampaign()
            // Clearing first leaves at most one stored campaign; if the save then fails, the old
            // campaign is already gone.
            onboardingCampaignRepository.saveOnboardingCampaign(campaign)

            // Track the arrival
            onboardNotificationTracker.trackArrive(campaign.toOnboardingCampaignModel())
        }.onFailure {
            // Log the error
            Timber.tag(TAG).d(it, "Failed to save campaign")

            // Revert user intent
            appEnablementUtil.setEnablement(enabled = false, trigger = ChangeAppEnablementUtil.Trigger.NOTIFICATION)

            // Track the error
            onboardNotificationTracker.trackError(OnboardingCampaignModel(campaignId, runId, model.analyticsMetadata, null), it.message.toString())
        }
    }

    /**
     * ERROR_REFUSED is sent as the error text of the tracked event, so changing it changes what
     * analytics receives.
     */
    companion object {
        const val TAG = "OnboardNotificationHandler"
        const val ERROR_REFUSED = "Refused, user already opted in"
    }
}
