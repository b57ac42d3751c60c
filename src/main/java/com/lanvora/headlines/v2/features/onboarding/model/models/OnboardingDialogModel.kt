/*
 * Holds an onboarding flow as an insertion-ordered set of destinations, optional models for each
 * dialog (null when absent), and display flags.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

data class OnboardingDialogModel(
    val onboardingFlowConfig: LinkedHashSet<OnboardingDialogDestination>,
    val welcomeDialogConfig: WelcomeDialogModel?,
    val upgradeDialogConfig: UpgradeDialogModel?,
    val ccpaDialogConfig: CCPADialogModel?,
    val prominentDisclosureDialogConfig: ProminentDisclosureDialogModel?,
    private val isCalifornianUser: Boolean,
    val isDisabled: Boolean,
    val showOnLockscreen: Boolean,
    private val displayFrequency: DisplayFrequencyModel?
) {
    companion object {
        /**
         * Returns a new instance through copy with only the destination set replaced, leaving the
         * given model unchanged.
         */
        fun withOnboardingFlowConfig(model: OnboardingDialogModel, flowConfig: LinkedHashSet<OnboardingDialogDestination>) =
            model.copy(onboardingFlowConfig = flowConfig)
    }
}
