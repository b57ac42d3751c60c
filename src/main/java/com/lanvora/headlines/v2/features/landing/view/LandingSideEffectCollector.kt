/*
 * Turns each side effect emitted by the landing flow into a navigation call on LandingNavigation.
 * A value is compared by equality against the MoveToLockscreen, MoveToCustomizeContent and
 * MoveToSettings objects in that order, and at most one navigation runs per value. Any other
 * AppLandingSideEffects value matches none of the branches and is dropped without navigating.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import kotlinx.coroutines.flow.FlowCollector

internal class LandingSideEffectCollector(
    private val landingNavigation: LandingNavigation,
) : FlowCollector<AppLandingSideEffects> {
    override suspend fun emit(value: AppLandingSideEffects) {
        if (value == MoveToLockscreen) {
            landingNavigation.navigateToLockscreen()
        } else if (value == MoveToCustomizeContent) {
            landingNavigation.navigateToCustomizeContent()
        } else if (value == MoveToSettings) {
            landingNavigation.navigateToSettings()
        }
    }
}
