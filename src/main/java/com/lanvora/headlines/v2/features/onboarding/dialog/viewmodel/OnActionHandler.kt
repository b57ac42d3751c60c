/*
 * Routes each onboarding action to the view model handlers it needs. Several actions pair a step
 * handler with a shared advance call, onContinue or onCCPAContinue, and in each pair the step
 * handler runs first. The link, cancel, disclosure and welcome-continue handlers also receive this
 * syntax scope.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** onAction() */
@Suppress("MagicNumber", "LocalVariableName", "CyclomaticComplexMethod", "TooGenericExceptionCaught", "UnusedPrivateMember", "ComplexMethod")
internal suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.handleOnboardingAction(
    viewModel: DialogOnboardingViewModel,
    action: OnBoardingAction,
) {
    when (action) {
        is OnWelcomeContinue -> {
            viewModel.onWelcomeContinue(this, action.keepReceivingNews)
            viewModel.onContinue()
        }

        is OnWelcomeTermsClicked -> viewModel.onWelcomeTermsClicked(this, action.linkText, action.url)
        is OnWelcomeCancelled -> viewModel.onWelcomeCancelled(this)

        is OnUpgradeContinue -> {
            viewModel.onUpgradeContinue()
            viewModel.onContinue()
        }

        is OnCCPAContinue -> {
            viewModel.onCCPAWithoutExplicitConsent()
            viewModel.onCCPAContinue()
        }
        is OnCCPALinkClick -> viewModel.onCCPALinkClick(this, action.linkText, action.url)

        is OnProminentDisclosurePrivacyPolicy -> viewModel.onProminentDisclosurePrivacyPolicy(this, action.linkText, action.url)
        is OnProminentDisclosureContinue -> viewModel.onProminentDisclosureContinue(this)

        is OnTelephonyPermissionAccepted -> {
            // Accepting the telephony permission calls onCCPAShown, while denying it (below) calls
            // onProminentDisclosureShown. Each then advances with onContinue.
            viewModel.onCCPAShown()
            viewModel.onContinue()
        }

        is OnTelephonyPermissionDenied -> {
            viewModel.onProminentDisclosureShown()
            viewModel.onContinue()
        }

        is OnCloseWebView -> postSideEffect(CloseWebView)
        is OnOpenedExternalBrowser -> postSideEffect(OpenedExternalBrowser)

        is OnCCPAResponse -> {
            viewModel.onCCPAConsentResponse(action.consentResponse)
            viewModel.onCCPAContinue()
        }

        else -> Unit
    }
}
