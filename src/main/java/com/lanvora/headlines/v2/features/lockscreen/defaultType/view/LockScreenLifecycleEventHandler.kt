/*
 * Handles lifecycle events for the lock screen: resume sends OnLockScreenActivityResume through
 * doAction, and pause closes the kebab menu by writing false to the shared state. Other events do
 * nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OnLockScreenActivityResume
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenLifecycleEventHandler(
    private val doAction: (LockScreenAction) -> Unit,
    private val showKebabMenu: MutableState<Boolean>
) : (LifecycleOwner, Lifecycle.Event) -> Unit by { _, event ->
    when(event) {
        Lifecycle.Event.ON_RESUME -> doAction.invoke(OnLockScreenActivityResume)
        Lifecycle.Event.ON_PAUSE -> {
            // Because the state is cleared on pause, the menu is already closed when the screen
            // resumes.
            showKebabMenu.value = false
        }
        else -> Unit
    }
}
