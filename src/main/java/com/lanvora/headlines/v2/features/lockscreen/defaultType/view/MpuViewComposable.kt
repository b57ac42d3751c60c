/*
 * Shows the MPU area of the lock screen as a Box whose content crossfades each time
 * viewState.contentType changes. Each type being shown is passed to MpuViewContent together with
 * the shared view state and callbacks.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.view.InputEvent

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

@Composable
internal fun MpuView(
    viewState: LockScreenViewState,
    onMpuClick: (ContentItemModel, InputEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    onAdContentEvent: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) {
    with(viewState) {
        Box {
            // Crossfade keeps the outgoing type on screen during the transition, so the lambda
            // uses its own contentType argument rather than the receiver's. Both the old and the
            // new content still receive the same current viewState.
            Crossfade(
                targetState = contentType,
                label = "mpuAnimatedContent"
            ) { contentType ->
                MpuViewContent(
                    contentType = contentType,
                    viewState = viewState,
                    onMpuClick = onMpuClick,
                    onAdChoiceLogoClick = onAdChoiceLogoClick,
                    onAdContentEvent = onAdContentEvent
                )
            }
        }
    }
}
