/*
 * Yields a suspending block that reports the current instructions dialog visibility to the given
 * callback each time it runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The state value is read when the block runs, so each run forwards whatever value the state holds
 * at that moment.
 */
@Suppress("FunctionName")
private fun InstructionsDialogVisibilityEffect(
    showInstructionDialog: MutableState<Boolean>,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
}
