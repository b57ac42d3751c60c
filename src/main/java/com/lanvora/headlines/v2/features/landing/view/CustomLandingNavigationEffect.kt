/*
 * Collects the custom landing view model's side-effect flow, first passed through throttleFirst
 * with a 1000 ms period, into a LandingSideEffectCollector bound to the given navigation. Because
 * collect suspends, the call stays suspended for as long as the flow keeps emitting.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.core.utils.throttleFirst
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel

internal class CustomLandingNavigationEffect(private val viewModel: CustomLandingViewModel,
                                             private val landingNavigation: LandingNavigation) {
  suspend operator fun invoke() = viewModel.container.sideEffectFlow.throttleFirst(periodMillis = 1000)
    .collect(LandingSideEffectCollector(landingNavigation))
}
