/*
 * Private composable function object that renders ToolTipInteraction and hands it the doAction
 * callback through which lock screen actions are reported.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

private class ToolTipInteractionContent(
    private val doAction: (LockScreenAction) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ToolTipInteraction(doAction)
    }
}
