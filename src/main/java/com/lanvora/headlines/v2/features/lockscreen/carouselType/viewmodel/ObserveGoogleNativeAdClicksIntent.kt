/*
 * Observes native ad clicks only while the Orbit container has subscribers, and builds a fresh
 * scope each time collection restarts.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import org.orbitmvi.orbit.annotation.OrbitExperimental
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

@OptIn(OrbitExperimental::class)
internal class ObserveGoogleNativeAdClicksIntent(
    private val viewModel: CarouselLockScreenViewModel,
) {

    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // Collection is cancelled when subscribers drop to zero, so clicks emitted while nobody is
        // subscribed are not collected here.
        syntax.repeatOnSubscription { ObserveGoogleNativeAdClicksScope(viewModel, syntax).collect() }
    }
}
