/*
 * Wraps LockScreenLifecycleObserver in a composable lambda. It passes on the action callback and
 * the shared kebab menu state so callers can place it as slot content.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal fun LockScreenLifecycleObserverContent(
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>
): @Composable () -> Unit = {
    LockScreenLifecycleObserver(doAction, showKebabMenu)
}
