/*
 * Groups the values describing one onboarding run, with optional metadata and an optional campaign
 * welcome dialog.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

data class OnboardingEventParams(
    val iteration: Int,
    val isRetarget: Boolean,
    val campaignId: String,
    val runId: String,
    val metadata: String?,
    val campaignWelcomeDialogModel: WelcomeDialogModel?
)
