/*
 * Starts the refresh-content observation inside repeatOnSubscription, so the combined flow is
 * collected only while the Orbit container has subscribers and is restarted on each new
 * subscription.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class ObserveRefreshContentStateIntentBlock(
    private val model: CarouselLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.repeatOnSubscription {
            ObserveRefreshContentStateScopeBlock(model, syntax).invoke(this)
        }
    }
}
