/*
 * Asks the view model to load the privacy string once the onboarding-completed flag turns true,
 * and only while the Orbit container has subscribers.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class OnBoardingCompleteObserver(
    private val viewModel: DefaultLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.repeatOnSubscription {
            viewModel.onboardingUtil.getIsOnboardingCompletedFlow().distinctUntilChanged().collect { isOnBoardingComplete ->
                if (isOnBoardingComplete) {
                    with(viewModel) { syntax.getPrivacyString() }
                }
            }
        }
    }
}
