package com.lanvora.headlines.v2.features.onboarding.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reduce lambda for GetOnboardingFlowLambda failure
internal object GetOnboardingFlowReduceLambda : (SimpleContext<OnboardingViewState>) -> OnboardingViewState {
    /**
     * Runs only when the onboarding flow fetch returns a Failure. OnboardingViewState has no
     * loading flag, so the state is kept as it is, as the view model's container start does.
     */
    override fun invoke(it: SimpleContext<OnboardingViewState>): OnboardingViewState {
        return it.state
    }
}
