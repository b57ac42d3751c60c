package com.lanvora.headlines.v2.features.onboarding.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reduce lambda for GetOnboardingFlowLambda failure
internal object GetOnboardingFlowReduceLambda : (SimpleContext<OnboardingViewState>) -> OnboardingViewState {
    /**
     * Runs only when the onboarding flow fetch returns a Failure; it leaves isLoading set to true
     * rather than clearing it.
     */
    override fun invoke(it: SimpleContext<OnboardingViewState>): OnboardingViewState {
        return it.state.copy(isLoading = true)
    }
}
