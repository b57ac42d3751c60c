/*
 * Returns the shared state's current int on each call, never a value fixed at construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableIntState

class PagerPageCount(
    private val pageCount: MutableIntState
) : () -> Int {
    override fun invoke() = pageCount.intValue
}
