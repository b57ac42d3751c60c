/*
 * Decides which pager pages count as seen and reports only the newly seen indices. Each distinct,
 * non-empty list of visible pages starts as all their indices. It then drops any page whose left
 * edge lies before the viewport start, or that shows less than half of itemWidthInPixels. When not
 * loading, the remaining indices replace lastVisibleItems, and only those absent from its previous
 * value go to onItemShown.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import timber.log.Timber

// Calculate and track the items that become visible as user scrolls
internal suspend fun trackVisibleItems(
    pagerState: PagerState,
    isLoading: Boolean,
    itemWidthInPixels: Float,
    lastVisibleItems: MutableState<Set<Int>>,
    onItemShown: (List<Int>) -> Unit
) {
    // Re-emits whenever the visible page list changes. The empty filter keeps a transient empty
    // layout from clearing lastVisibleItems, and collectLatest drops an older list once a newer
    // one arrives.
    snapshotFlow { pagerState.layoutInfo.visiblePagesInfo }
        .filter { it.isNotEmpty() }
        .distinctUntilChanged()
        .collectLatest { visiblePages ->
            val fullyVisibleItems = visiblePages.map { it.index }.toMutableList()

            visiblePages.forEach { pageInfo ->
                val viewportStart = pagerState.layoutInfo.viewportStartOffset.toFloat()
                val viewportEnd = pagerState.layoutInfo.viewportEndOffset.toFloat()
                val currentPageStart = pageInfo.offset.toFloat()

                // If partially off-screen to the left, don't count it
                if (currentPageStart < viewportStart) {
                    // A page cut off on the left is dropped even when most of it is on screen.
                    fullyVisibleItems.remove(pageInfo.index)
                    return@forEach
                }

                // Calculate the visible portion of the current page
                val currentPageEnd = currentPageStart + itemWidthInPixels
                val visibleStart = maxOf(viewportStart, currentPageStart)
                val visibleEnd = minOf(viewportEnd, currentPageEnd)
                // Clamped at zero so that a page starting past the viewport end gives 0 instead of
                // a negative fraction.
                val visibleItemWidth = (visibleEnd - visibleStart).coerceAtLeast(0f)
                // Example: with a viewport of 0..1000 and width 400, a page at 800 ends at 1200,
                // so 200 is visible and 0.5 counts; a page at 900 gives 0.25 and is dropped.
                val percentage = visibleItemWidth / itemWidthInPixels

                Timber.d(
                    "${pageInfo.index} - " +
                    "itemWidth=$itemWidthInPixels, " +
                    "pageStart=$currentPageStart, " +
                    "pageEnd=$currentPageEnd, " +
                    "visibleStart=$visibleStart, " +
                    "visibleEnd=$visibleEnd, " +
                    "visibleItemWidth=$visibleItemWidth, " +
                    "Percentage ${percentage}"
                )

                // Less than half of the item is visible, don't count it
                if (percentage < 0.5f) {
                   fullyVisibleItems.remove(pageInfo.index)
                   return@forEach
                }
            }

            // Calculate new items that just came into view
            if (!isLoading) {
                // An index still visible from the previous emission is not reported again, but one
                // that leaves and comes back is reported again.
                val newItems = fullyVisibleItems.toSet() - lastVisibleItems.value
                lastVisibleItems.value = fullyVisibleItems.toSet()

                Timber.d("fullyVisibleItems=$fullyVisibleItems, lastItems=$lastVisibleItems, newItems=$newItems")
                if (newItems.isNotEmpty()) {
                    onItemShown(newItems.toList())
                }
            }
        }
}
