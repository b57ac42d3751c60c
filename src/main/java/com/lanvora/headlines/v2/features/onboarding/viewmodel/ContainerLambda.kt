package com.lanvora.headlines.v2.features.onboarding.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Lambda run when the ViewModel's container is created; it starts the initial intents.
 */
internal class ContainerLambda(
    private val viewModel: DialogOnboardingViewModel
) : suspend (SimpleSyntax<OnboardingViewState, OnboardingSideEffects>) -> Unit {
    /**
     * Starts the variant setup and then the flow fetch, each as its own intent on the ViewModel's
     * container.
     */
    override suspend fun invoke(simple: SimpleSyntax<OnboardingViewState, OnboardingSideEffects>) {
        with(viewModel) {
            // Queued before the fetch so optInVariant is in state before the flow is loaded.
            intent(true, InitVariantsLambda(viewModel)) // ✅ Init variants first
            intent(true, GetOnboardingFlowLambda(viewModel)) // ✅ Fetch data second
        }
    }
}
