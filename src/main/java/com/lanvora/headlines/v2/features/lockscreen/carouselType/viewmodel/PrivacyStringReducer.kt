/*
 * Orbit reducer that copies the view state with usPrivacyString set to the given string and leaves
 * every other field as it was.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PrivacyStringReducer(private val usPrivacyString: String) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = state.state.copy(
        usPrivacyString = usPrivacyString,
    )
}
