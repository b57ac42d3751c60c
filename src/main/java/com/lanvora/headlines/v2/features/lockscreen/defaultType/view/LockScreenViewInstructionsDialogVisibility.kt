/*
 * Suspend function of a CoroutineScope that reads the instruction dialog's visibility state at the
 * moment it runs and passes that value to the change callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LockScreenViewInstructionsDialogVisibility(
    private val showInstructionDialog: MutableState<Boolean>,
    private val onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
    }
}
