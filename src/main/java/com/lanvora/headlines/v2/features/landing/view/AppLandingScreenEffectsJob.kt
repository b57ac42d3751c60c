package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.core.utils.throttleFirst
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel

/**
 * Responsible for collecting and processing one-time side effects emitted
 * by the [GenericLandingViewModel]. This class observes the side effect flow,
 * throttles rapid emissions and delegates effect handling to
 * [AppLandingScreenEffectCollector].
 *
 * @param viewModel The ViewModel that emits side effects such as navigation
 * events or other UI actions.
 * @param landingNavigation Navigation used by the effect collector
 * to trigger screen transitions.
 */
internal class AppLandingScreenEffectsJob(
    private val viewModel: GenericLandingViewModel,
    private val landingNavigation: LandingNavigation,
) {
    /**
     * Suspends until the calling coroutine is cancelled, so it should be launched in a scope tied
     * to the screen. throttleFirst(1000L) forwards the first effect and drops others arriving
     * within the next second, so a double tap navigates once.
     */
    suspend fun run() {
        viewModel
            .container
            .sideEffectFlow
            .throttleFirst(1000L)
            .collect(AppLandingScreenEffectCollector(landingNavigation))
    }
}
