/*
 * Keeps the last seen set across recompositions and runs trackVisibleItems in a coroutine scoped
 * to this composable.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
internal fun TrackVisibleListItems(
    pagerState: PagerState,
    isLoading: Boolean,
    itemWidthInPixels: Float,
    onItemShown: (List<Int>) -> Unit
) {
    val lastVisibleItems = remember { mutableStateOf(emptySet<Int>()) }
    // Restarts when pagerState or isLoading changes. The remembered set survives the restart, so
    // seen indices are not reported again, and a change to the width or callback alone does not
    // restart it.
    LaunchedEffect(pagerState, isLoading) {
        trackVisibleItems(
            pagerState = pagerState,
            isLoading = isLoading,
            itemWidthInPixels = itemWidthInPixels,
            lastVisibleItems = lastVisibleItems,
            onItemShown = onItemShown
        )
    }
}
