/*
 * Carries a list of seen carousel indices rather than one index, so several positions can be
 * reported in one action.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class OnMpuCarouselItemChange(val seenIndexList: List<Int>) : LockScreenAction
