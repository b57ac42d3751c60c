/*
 * Wraps lock-screen action handling as a callable: invoking it with an Orbit syntax object builds
 * a fresh LockScreenActionHandler for the stored action and runs it, and the call suspends until
 * that handler finishes.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class OnActionSyntaxHandler(
    private val action: LockScreenAction,
    private val model: CarouselLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // Actions are handled on the view model's own dispatcher
        withContext(
            model.defaultDispatcher,
        ) {
            LockScreenActionHandler(
                action = action,
                model = model,
                syntax = syntax,
            ).run()
        }
    }
}
