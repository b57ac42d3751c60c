package com.lanvora.headlines.v2.features.onboarding.model

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel

/**
 * Tracker for onboarding notifications
 * @param firebaseAnalyticsStrategy Firebase analytics strategy
 */
internal class OnboardNotificationTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
) {
    /**
     * Track an received push notification
     * @param campaign Campaign model
     */
    fun trackArrive(campaign: OnboardingCampaignModel) {
        // The metadata key is added only when metadata is non-null, so the event never carries a
        // null analytics_metadata entry.
        mutableMapOf<String, String>(
            "campaign_id" to campaign.campaignId,
            "run_id" to campaign.runId,
        )
            .apply { campaign.analyticsMetadata?.let { put("analytics_metadata", it) } }
            .also {
                // Sent through the strategy passed in, with campaign_id and run_id always present
                // as keys.
                firebaseAnalyticsStrategy.track(AnalyticsEvent(C_PUSH_ARRIVE, it))
            }
    }

    /**
     * Track an error for a push notification with a given reason
     * @param campaign Campaign model
     * @param error Error message
     */
    fun trackError(campaign: OnboardingCampaignModel, error: String?) {
        // Every error is tagged with the type "blocked", whether it is a refusal or a save
        // failure, so the error text is the only thing that tells them apart.
        mutableMapOf<String, String>(
            "campaign_id" to campaign.campaignId,
            "run_id" to campaign.runId,
            "error" to error.orEmpty(),
            "type" to BLOCKED
        )
            .apply { campaign.analyticsMetadata?.let { put("analytics_metadata", it) } }
            .also {
                firebaseAnalyticsStrategy.track(AnalyticsEvent(C_PUSH_ERROR, it))
            }
    }

    /**
     * These names are the event and value strings that analytics receives; renaming them splits
     * the reported data.
     */
    companion object {
        const val C_PUSH_ARRIVE = "c_push_arrive"
        const val C_PUSH_ERROR = "c_push_error"
        const val BLOCKED = "blocked"
    }
}
