/*
 * Keeps the carousel's start and end padding states in step with the pager's scroll position. When
 * invoked as a suspend block, it observes the pager's visible pages through snapshotFlow. It drops
 * empty lists, keeps the first visible page and skips consecutive repeats. It then hands each new
 * page to PeekSizeUpdater, which writes the two MutableState values.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

internal class CarouselPeekSizeEffect(
    private val pagerState: PagerState,
    private val start: MutableState<Dp>,
    private val startPadding: Float,
    private val end: MutableState<Dp>,
    private val leftAlignedPeekSize: Float,
    private val centeredPeekSize: Float,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection does not finish on its own. It suspends until the calling coroutine is
        // cancelled, and collectLatest cancels an unfinished update when a newer page arrives.
        snapshotFlow(
            PagerVisiblePages(
                pagerState
            )
        )
            .NonEmptyPagesFlow()
            .FirstPageFlow()
            .distinctUntilChanged()
            .collectLatest(
                PeekSizeUpdater(
                    start,
                    startPadding,
                    end,
                    leftAlignedPeekSize,
                    centeredPeekSize
                )
            )
    }
}

/**
 * Must be applied after NonEmptyPagesFlow, because FirstPageCollector calls first(), which throws
 * on an empty list.
 */
private fun Flow<List<PageInfo>>.FirstPageFlow(): Flow<PageInfo> {
    return flow {
        this@FirstPageFlow.collect(FirstPageCollector(this))
    }
}

/**
 * Forwards only non-empty page lists, so an empty visible list never reaches later stages.
 */
private fun Flow<List<PageInfo>>.NonEmptyPagesFlow(): Flow<List<PageInfo>> {
    return flow {
        this@NonEmptyPagesFlow.collect(NonEmptyPagesCollector(this))
    }
}
