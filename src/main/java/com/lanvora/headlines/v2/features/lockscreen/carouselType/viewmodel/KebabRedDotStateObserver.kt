/*
 * Forwards the kebab red dot state into the lock screen's Orbit container, collecting a new scope
 * each time the container gains subscribers and stopping when none remain.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

//Observes kebabRedDotState
class KebabRedDotStateObserver(
    private val model: CarouselLockScreenViewModel,
) {
    suspend fun observe(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.repeatOnSubscription {
            ObserveKebabRedDotStateScope(model).collect()
        }
    }
}
