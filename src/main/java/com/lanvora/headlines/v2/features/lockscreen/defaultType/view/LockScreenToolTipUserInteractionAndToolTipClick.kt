/*
 * Turns the action callback into a no-argument click handler that sends two actions on every call.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

internal class LockScreenToolTipUserInteractionAndToolTipClick(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction(UserInteraction)
        // Sent after UserInteraction, so whatever consumes doAction sees the interaction first and
        // the tooltip click second.
        doAction(CustomizeTopicsToolTipClick)
    }
}
