/*
 * Fetches the onboarding flow and passes it to the view model's updateOnboardingFlow, with a
 * campaign only once onboarding is dismissed; a Failure runs a reducer that keeps the state.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Lambda for fetching the onboarding flow.
 */
internal class GetOnboardingFlowLambda(
    private val viewModel: DialogOnboardingViewModel
) : suspend (SimpleSyntax<OnboardingViewState, OnboardingSideEffects>) -> Unit {
    override suspend fun invoke(simple: SimpleSyntax<OnboardingViewState, OnboardingSideEffects>) {
        val response = viewModel.onBoardingRepository.getDomainResult()
        if (response is DomainResult.Success) {

            val onboardingFlow = response.value
            val onboardingDismissed = viewModel.onBoardingRepository.isOnboardingDismissed()

            // A null flag counts as not dismissed, so the campaign is fetched only when the flag
            // is exactly true.
            if (onboardingDismissed != true) {
                viewModel.updateOnboardingFlow(simple, onboardingFlow, null)
            } else {
                val onboardingCampaign = viewModel.onboardingCampaignRepository.getOnboardingCampaign()
                viewModel.updateOnboardingFlow(simple, onboardingFlow, onboardingCampaign)
            }

        }
        // Any result that is neither Success nor Failure changes nothing.
        if (response is DomainResult.Failure<*>) {
            simple.reduce(GetOnboardingFlowReduceLambda)
        }
    }
}
