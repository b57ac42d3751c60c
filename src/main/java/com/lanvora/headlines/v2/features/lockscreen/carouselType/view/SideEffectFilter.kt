/*
 * Supplies a predicate over lock screen side effects that matches only notification opening and
 * carousel scroll requests.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.ScrollToCarouselItem
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/**
 * Every other effect type returns false and is filtered out.
 */
@Suppress("FunctionName")
internal fun SideEffectFilter(): (item: LockScreenSideEffects) -> Boolean = { item ->
    item is LockScreenSideEffects.OpenNotifications || item is ScrollToCarouselItem
}
