/*
 * Supplier of the pager's visible pages. Because layoutInfo is read inside snapshotFlow, pager
 * layout changes produce new emissions.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerState

internal class PagerVisiblePages(
    private val pagerState: PagerState,
) : () -> List<PageInfo> {
    override fun invoke(): List<PageInfo> {
        return pagerState.layoutInfo.visiblePagesInfo
    }
}
