/*
 * A LockScreenSideEffects holding an Int index, with no bounds or sign check done here.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

public data class ScrollToCarouselItem(
    val index: Int,
) : LockScreenSideEffects
