/*
 * Pairs an ad content event with the carousel position it came from, so both travel together as a
 * single lock screen action.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class AdContentEventAction(
  val adContentEvent: AdContentEvent,
  val position: Int
) : LockScreenAction
