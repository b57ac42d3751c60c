/*
 * Routes one onboarding action to the dialog view model inside an Orbit intent that has access to
 * the current state and side effects. Most branches call the model directly. Several first record
 * the user's choice and then call onContinue or onCCPAContinue to move on. Two branches post a
 * side effect without involving the model. Any action not matched here falls through and changes
 * nothing.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnActionIntent(
    private val action: OnBoardingAction,
    private val model: DialogOnboardingViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<OnboardingViewState, OnboardingSideEffects>) {
        when (action) {
            is OnWelcomeContinue -> {
                // The accepted flag is stored before onContinue, so the next step is computed
                // after the welcome choice is recorded.
                model.onWelcomeContinue(syntax, action.accepted)
                model.onContinue()
            }

            is OnWelcomeTermsClicked -> {
                model.onWelcomeTermsClicked(syntax, action.linkText, action.url)
            }

            is OnWelcomeCancelled -> {
                model.onWelcomeCancelled(syntax)
            }

            is OnWelcomeRemindMeLater -> {
                model.onWelcomeRemindMeLater(syntax)
            }

            is OnUpgradeContinue -> {
                model.onUpgradeContinue()
                model.onContinue()
            }

            is OnCCPAContinue -> {
                // Plain continue on the CCPA dialog is recorded as having no explicit consent
                // before the CCPA flow moves on.
                model.onCCPAWithoutExplicitConsent()
                model.onCCPAContinue()
            }

            is OnCCPALinkClick -> {
                model.onCCPALinkClick(syntax, action.linkText, action.url)
            }

            is OnProminentDisclosurePrivacyPolicy -> {
                model.onProminentDisclosurePrivacyPolicy(syntax, action.linkText, action.url)
            }

            is OnProminentDisclosureContinue -> {
                model.onProminentDisclosureContinue(syntax)
            }

            is OnTelephonyPermissionAccepted -> {
                // Both telephony outcomes mark a dialog as shown and then advance through the
                // shared onContinue path.
                model.onCCPADialogShown()
                model.onContinue()
            }

            is OnTelephonyPermissionDenied -> {
                model.onProminentDisclosureDialogShown()
                model.onContinue()
            }

            is OnCloseWebView -> {
                // These two branches only forward the event to the UI as a side effect.
                syntax.postSideEffect(CloseWebView)
            }

            is OnOpenedExternalBrowser -> {
                syntax.postSideEffect(OpenedExternalBrowser)
            }

            is OnCCPAResponse -> {
                // The consent response is saved before onCCPAContinue, the same order the plain
                // CCPA continue path follows.
                model.onCCPAConsentResponse(action.consentResponse)
                model.onCCPAContinue()
            }

            is OnUserHomeAction -> {
                model.onUserHomeDismiss(syntax)
            }

            else -> {
                // DO NOTHING
            }
        }
    }
}
