/*
 * Yields a suspending block that reports the current in-app update dialog visibility to the given
 * callback each time it runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The state value is read when the block runs, not when it is created, so a later run sees the
 * newer value.
 */
@Suppress("FunctionName")
private fun InAppUpdateDialogVisibilityEffect(
    showInAppUpdateDialog: MutableState<Boolean>,
    onInAppUpdateDialogVisibilityChanged: (Boolean) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    onInAppUpdateDialogVisibilityChanged(showInAppUpdateDialog.value)
}
