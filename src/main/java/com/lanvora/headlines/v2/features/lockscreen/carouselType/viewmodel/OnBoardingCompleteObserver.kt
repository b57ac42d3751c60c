/*
 * Loads the privacy string once onboarding reports it is complete. The flag is watched only while
 * the Orbit container has subscribers.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

class OnBoardingCompleteObserver(
    private val model: CarouselLockScreenViewModel,
) {
    suspend fun observe(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.repeatOnSubscription {
            model.onboardingUtil
                .getIsOnboardingCompletedFlow()
                .distinctUntilChanged()
                .collect {
                    // False values are ignored. With distinctUntilChanged, the sequence false,
                    // true, true calls getPrivacyString once per subscription.
                    if (it) {
                        model.getPrivacyString(syntax)
                    }
                }
        }
    }
}
