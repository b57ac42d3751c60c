package com.lanvora.headlines.v2.features.onboarding.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reduce lambda for InitVariantsLambda
internal class InitVariantsReduceLambda(
    private val viewModel: DialogOnboardingViewModel
) : (SimpleContext<OnboardingViewState>) -> OnboardingViewState {
    /**
     * The repository is read inside the reducer on each run, and only welcomeDialogVariantModel
     * changes; other state fields are copied over as they are.
     */
    override fun invoke(it: SimpleContext<OnboardingViewState>): OnboardingViewState {
        return it.state.copy(
            welcomeDialogVariantModel = viewModel.onBoardingRepository.getWelcomeDialogVariant()
        )
    }
}
