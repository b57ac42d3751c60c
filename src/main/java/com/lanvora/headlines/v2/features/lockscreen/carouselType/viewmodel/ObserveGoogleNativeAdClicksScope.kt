/*
 * Pipes click events from the view model's googleNativeAdWrapper into a collector that posts side
 * effects through the shared syntax.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ObserveGoogleNativeAdClicksScope(
    private val viewModel: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {

    suspend fun collect() {
        // Suspends until the stream ends or the caller's coroutine is cancelled.
        viewModel.googleNativeAdWrapper.getAdClickEvents()
            .collect(ObserveGoogleNativeAdClicksCollector(syntax))
    }
}
