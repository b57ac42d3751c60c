/*
 * Decides what to draw inside a Box for a given content type. Only MpuContent is rendered, as an
 * MpuView built from that content's model plus fields of the lock screen view state. Every other
 * type draws nothing.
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
internal fun BoxScope.MpuViewBoxContent(
    contentType: ContentType,
    viewState: LockScreenViewState,
    onMpuClick: (ContentItemModel, InputEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    // The type comes from the parameter, not from viewState.contentType, so each call draws the
    // type it was handed even while viewState already holds a newer one.
    when (contentType) {
        is MpuContent -> MpuView(
            mpuContent = viewState.mpuContent.asImmutable,
            tagData = contentType.contentModel.tagData,
            contentItem = contentType.contentModel.content,
            state = viewState.contentState,
            index = viewState.contentIndex ?: 0,
            isCurrentSmallCardVisible = viewState.isCurrentSmallCardVisible,
            onContentClick = onMpuClick,
            shouldShowLogoAdchoice = viewState.shouldShowLogoAdchoice,
            onAdChoiceLogoClick = onAdChoiceLogoClick,
            onAdContentEvent = onAdContentEvent,
        )

        else -> Unit
    }
}
