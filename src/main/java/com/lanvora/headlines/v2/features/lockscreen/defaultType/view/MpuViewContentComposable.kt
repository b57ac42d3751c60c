/*
 * Forwards its content type, view state and callbacks unchanged to MpuViewBoxContent, as the
 * per-type body drawn inside MpuView's crossfade.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.view.InputEvent

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

@Composable
internal fun BoxScope.MpuViewContent(
    contentType: ContentType,
    viewState: LockScreenViewState,
    onMpuClick: (ContentItemModel, InputEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    // Because this is a BoxScope extension, it can call MpuViewBoxContent, which needs the same
    // receiver. In MpuView, the enclosing Box supplies that scope as an outer implicit receiver of
    // the Crossfade lambda.
    MpuViewBoxContent(
        contentType = contentType,
        viewState = viewState,
        onMpuClick = onMpuClick,
        onAdChoiceLogoClick = onAdChoiceLogoClick,
        onAdContentEvent = onAdContentEvent,
    )
}
