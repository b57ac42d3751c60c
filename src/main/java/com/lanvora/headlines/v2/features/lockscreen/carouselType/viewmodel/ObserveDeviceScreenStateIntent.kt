/*
 * Starts screen state observation for the carousel lock screen, and restarts it on each new
 * subscription to the Orbit container.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import org.orbitmvi.orbit.annotation.OrbitExperimental
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

@OptIn(OrbitExperimental::class)
internal class ObserveDeviceScreenStateIntent(
    private val viewModel: CarouselLockScreenViewModel,
) {

    /**
     * Suspends while the intent runs; Orbit cancels the inner collection when the last subscriber
     * leaves and builds a fresh scope when subscribers return.
     */
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // Screen state is only collected while the container has subscribers.
        syntax.repeatOnSubscription {
            ObserveDeviceScreenStateScope(viewModel, syntax).collect()
        }
    }
}
