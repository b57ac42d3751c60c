/*
 * Builds an Orbit reducer that copies the current view state with the given US privacy string and
 * leaves every other field unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PrivacyStringReducer(private val usPrivacyString: String) :
    (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(context: SimpleContext<LockScreenViewState>) =
        context.state.copy(usPrivacyString = usPrivacyString)
}
