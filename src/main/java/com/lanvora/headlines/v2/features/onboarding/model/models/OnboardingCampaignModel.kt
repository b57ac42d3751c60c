/*
 * Represents one onboarding campaign run, holding its identifiers, optional analytics text and an
 * optional welcome dialog, as a Parcelable so it can be put in a Bundle or Intent.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OnboardingCampaignModel(
    val campaignId: String,
    val runId: String,
    val analyticsMetadata: String?,
    val welcomeDialogModel: WelcomeDialogModel?,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingCampaignModel) return false

        if (campaignId != other.campaignId) return false
        // The same campaignId with a different runId makes a different model, so each run stays
        // distinct as a key in hash-based sets and maps.
        if (runId != other.runId) return false
        if (analyticsMetadata != other.analyticsMetadata) return false
        if (welcomeDialogModel != other.welcomeDialogModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        result = 31 * result + runId.hashCode()
        // A null analyticsMetadata or welcomeDialogModel adds 0 at its step.
        result = 31 * result + (analyticsMetadata?.hashCode() ?: 0)
        result = 31 * result + (welcomeDialogModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnboardingCampaignModel(campaignId=$campaignId, runId=$runId, analyticsMetadata=$analyticsMetadata, welcomeDialogModel=$welcomeDialogModel)"
    }
}
