/*
 * Action that carries the clicked content item together with the input event behind the click,
 * which may be null.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class MpuClick(
    val contentItem: ContentItemModel,
    val inputEvent: InputEvent?,
) : LockScreenAction
