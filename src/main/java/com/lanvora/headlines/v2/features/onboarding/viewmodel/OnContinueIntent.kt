/*
 * Moves onboarding forward one dialog. It asks the model for the next destination based on the
 * navigation and the current dialog, writes that destination into state, then shows it and checks
 * whether onboarding has finished.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import timber.log.Timber

internal class OnContinueIntent(
    private val model: DialogOnboardingViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<OnboardingViewState, OnboardingSideEffects>) {
        Timber.tag("Onboarding")
        Timber.d("onContinue")
        val destination = model.getNextDestination(
            syntax.state.dialogNavigation,
            syntax.state.currentDialog
        )
        syntax.reduce { state.copy(currentDialog = destination) }
        // This reads syntax.state after the reduce, so both calls see the new currentDialog rather
        // than the one just left.
        model.showDestination(syntax, syntax.state.currentDialog)
        model.checkAndUpdateIfOnboardingComplete(syntax, syntax.state.currentDialog)
    }
}
