/*
 * Sets up the onboarding dialog state when the container starts. It first stores the welcome
 * dialog variant read from the repository. It then launches an idling-registered intent that loads
 * a domain result and either passes its value to updateOnboardingFlow or marks the dialog
 * disabled.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/** container() */
@Suppress("MagicNumber", "LocalVariableName", "CyclomaticComplexMethod", "TooGenericExceptionCaught", "UnusedPrivateMember")
internal suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.initializeContainer(
    viewModel: DialogOnboardingViewModel,
) {
    reduce { state.copy(welcomeDialogVariant = viewModel.onBoardingRepository.getWelcomeDialogVariant()) }

    // This runs after the variant is already in state.
    viewModel.intent(registerIdling = true) {
        val result = viewModel.onBoardingRepository.getDomainResult()
        if (result is DomainResult.Success) {
            viewModel.updateOnboardingFlow(this, result.value())
        }
        // A result that is neither Success nor Failure leaves the state unchanged.
        if (result is DomainResult.Failure) {
            reduce {
                state.copy(isDisabled = true)
            }
        }
    }
}
