/*
 * Adapts doAction into a content-item click callback. Each call packs the clicked
 * ContentItemModel, the optional InputEvent and the position fixed at construction into MpuClick,
 * then dispatches it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.view.InputEvent
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class MpuClickAction(
    private val doAction: (LockScreenAction) -> Unit,
    private val position: Int,
) : (ContentItemModel, InputEvent?) -> Unit {
    override fun invoke(contentItem: ContentItemModel, inputEvent: InputEvent?) {
        doAction(MpuClick(contentItem, inputEvent, position))
    }
}
