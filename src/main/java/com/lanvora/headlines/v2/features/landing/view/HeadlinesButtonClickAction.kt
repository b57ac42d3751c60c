/*
 * Adapts a stored action callback into a no-argument function that, when called, sends one
 * HeadlinesButtonClick carrying the lock-screen flag fixed at construction.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

internal class HeadlinesButtonClickAction(
    private val doAction: (LandingAction) -> Unit,
    private val isLockScreenEnabled: Boolean
) : () -> Unit {
    override fun invoke() {
        doAction(
            HeadlinesButtonClick(
                isLockScreenEnabled = isLockScreenEnabled,
            )
        )
    }
}
