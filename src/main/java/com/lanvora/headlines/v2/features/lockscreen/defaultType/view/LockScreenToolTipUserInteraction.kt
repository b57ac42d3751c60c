/*
 * Adapts the action callback into a no-argument function that sends one UserInteraction action
 * each time it is called.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

internal class LockScreenToolTipUserInteraction(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction(UserInteraction)
    }
}
