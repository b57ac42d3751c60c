/*
 * Listens for drag gestures in a pointer-input scope and reports UserInteraction through doAction
 * on each drag movement, suspending until the scope is cancelled.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal suspend fun PointerInputScope.toolTipInteractionDrag(
    doAction: (LockScreenAction) -> Unit,
) {
    detectDragGestures(onDrag = ToolTipInteractionDragHandler(doAction))
}
