/*
 * Reads pagerState.layoutInfo.visiblePagesInfo on each call, so it returns the current pages
 * rather than a list saved at construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Lambda

internal class TrackVisibleListItemsLambda(
    private val pagerState: PagerState
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return pagerState.layoutInfo.visiblePagesInfo
    }
}
