/*
 * Forwards an adaptive banner event as a lock screen action. Unlike the content and image
 * wrappers, it carries no position.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class AdaptiveBannerEventAction(
  val adaptiveBannerEvent: AdaptiveBannerEvent
) : LockScreenAction
