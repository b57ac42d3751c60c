/*
 * Drag callback that ignores the pointer change and offset and sends UserInteraction via doAction
 * on every movement, so one drag can send many actions, and it leaves the change unconsumed.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

internal class ToolTipInteractionDragHandler(private val doAction: (LockScreenAction) -> Unit) :
    (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) = doAction(UserInteraction)
}
