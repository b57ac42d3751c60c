/*
 * Holds the same campaign identifiers and analytics text as OnboardingCampaignModel, but with
 * every field nullable and the campaign data kept as one string instead of a welcome dialog
 * object. It is not Parcelable.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

class OnboardingCampaignPayloadModel(
    val campaignId: String?,
    val runId: String?,
    val analyticsMetadata: String?,
    val campaignData: String?,
) {

    override fun toString(): String {
        return "OnboardingCampaignPayloadModel(campaignId=$campaignId, runId=$runId, analyticsMetadata=$analyticsMetadata, campaignData=$campaignData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingCampaignPayloadModel) return false

        if (campaignId != other.campaignId) return false
        if (runId != other.runId) return false
        if (analyticsMetadata != other.analyticsMetadata) return false
        if (campaignData != other.campaignData) return false

        return true
    }

    override fun hashCode(): Int {
        // When all four fields are null the hash is 0, and such payloads are equal to each other.
        var result = campaignId?.hashCode() ?: 0
        result = 31 * result + (runId?.hashCode() ?: 0)
        result = 31 * result + (analyticsMetadata?.hashCode() ?: 0)
        result = 31 * result + (campaignData?.hashCode() ?: 0)
        return result
    }
}
