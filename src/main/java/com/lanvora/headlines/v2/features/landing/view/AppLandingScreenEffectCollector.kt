package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * AppLandingScreenEffectCollector
 *
 * This class is responsible for handling and processing effects emitted
 * from the GenericLandingViewModel. It listens to side effects
 * and triggers corresponding navigation actions based on the effect type.
 *
 * @param landingNavigation Reference to the landing screen navigation graph
 * supported for moving to other features.
 */
internal class AppLandingScreenEffectCollector(
    private val landingNavigation: LandingNavigation,
) : FlowCollector<AppLandingSideEffects> {

    /**
     * Called once per effect that passes the one-second throttle. The when has no else branch, so
     * adding a new side-effect type forces a matching branch here or the when stops compiling,
     * provided the effects form a sealed hierarchy.
     */
    override suspend fun emit(effect: AppLandingSideEffects) {
        when (effect) {
            MoveToLockscreen -> {
                landingNavigation.navigateToLockscreen()
            }

            MoveToCustomizeContent -> {
                landingNavigation.navigateToCustomizeContent()
            }

            MoveToSettings -> {
                landingNavigation.navigateToSettings()
            }
        }
    }
}
