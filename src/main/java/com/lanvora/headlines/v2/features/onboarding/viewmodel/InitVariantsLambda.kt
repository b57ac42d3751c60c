/*
 * Runs one reduce that stores the repository's welcome dialog variant in state; the container
 * starts it before the onboarding flow fetch.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Intent lambda that sets the initial variant
internal class InitVariantsLambda(
    private val viewModel: DialogOnboardingViewModel
) : suspend (SimpleSyntax<OnboardingViewState, OnboardingSideEffects>) -> Unit {
    override suspend fun invoke(simple: SimpleSyntax<OnboardingViewState, OnboardingSideEffects>) {
        simple.reduce(InitVariantsReduceLambda(viewModel))
    }
}
