/*
 * Maps activity lifecycle events onto view model actions for the carousel lock screen; its
 * signature matches a lifecycle observer taking an owner and an event.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnLockScreenActivityPause
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnLockScreenActivityResume

/**
 * The owner argument is ignored, and any event other than resume or pause is a no-op.
 */
@Suppress("FunctionName")
internal fun LifecycleEventHandler(
    viewModel: CarouselLockScreenViewModel,
    showKebabMenu: MutableState<Boolean>,
): (lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) -> Unit = { _, event ->
    when (event) {
        Lifecycle.Event.ON_RESUME -> viewModel.onAction(OnLockScreenActivityResume)
        // Pause reports the pause first, then hides the kebab menu so it is closed when the screen
        // returns.
        Lifecycle.Event.ON_PAUSE -> {
            viewModel.onAction(OnLockScreenActivityPause)
            showKebabMenu.value = false
        }
        else -> Unit
    }
}
