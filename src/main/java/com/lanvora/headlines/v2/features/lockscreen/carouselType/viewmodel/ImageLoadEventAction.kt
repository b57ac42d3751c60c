/*
 * Pairs an image load event with its carousel position and delivers both to the handler as one
 * lock screen action.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class ImageLoadEventAction(
  val imageLoadEvent: ImageLoadEvent,
  val position: Int
) : LockScreenAction
