/*
 * Turns a LockScreenAction callback into a no-argument click handler, where each invocation
 * dispatches UserInteraction through doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

private class ToolTipInteractionClickAction(private val doAction: (LockScreenAction) -> Unit) :
    () -> Unit {
    override fun invoke() = doAction(UserInteraction)
}
