/*
 * Turns each native ad click event into an Unlock side effect for the UI, without reading the
 * event's contents.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ObserveGoogleNativeAdClicksCollector(
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<AdContentEvent.OnAdClicked> {

    override suspend fun emit(value: AdContentEvent.OnAdClicked) {
        // Each click posts its own Unlock, so repeated clicks produce repeated side effects.
        syntax.postSideEffect(Unlock)
    }
}
