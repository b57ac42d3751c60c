/*
 * Lock-screen action for a tapped banner. It carries the content item and the InputEvent that
 * triggered it, which may be null.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class BannerClick(
    val contentItem: ContentItemModel,
    val inputEvent: InputEvent?
) : LockScreenAction
