/*
 * Runs connectivity collection only while the Orbit container has subscribers, starting it again
 * on each new subscription and cancelling it when subscribers leave.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.observeConnectivityChanges(
    viewModel: CarouselLockScreenViewModel,
) {
    repeatOnSubscription {
        // The outer syntax is passed so the collector reads live state through it.
        collectConnectivityChanges(viewModel, this@observeConnectivityChanges)
    }
}
