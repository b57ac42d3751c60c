/*
 * While the Orbit container has subscribers, turns each click event from the view model's Google
 * native ad wrapper into an Unlock side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class ObserveGoogleNativeAdClicksAction(
    private val viewModel: DefaultLockScreenViewModel,
) {

    suspend operator fun invoke(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        syntax.repeatOnSubscription {
            viewModel.googleNativeAdWrapper
                .getAdClickEvents()
                .collect { _ -> syntax.postSideEffect(Unlock) }
        }
    }
}
