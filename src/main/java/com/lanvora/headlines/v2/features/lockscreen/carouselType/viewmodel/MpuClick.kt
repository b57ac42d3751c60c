/*
 * Reports a tap on a carousel content item together with its position and the triggering input
 * event. The input event is nullable, so the handler must accept its absence.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class MpuClick(
  val contentItem: ContentItemModel,
  val inputEvent: InputEvent?,
  val position: Int
) : LockScreenAction
