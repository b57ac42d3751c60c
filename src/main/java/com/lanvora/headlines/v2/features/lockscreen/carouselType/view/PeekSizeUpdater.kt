/*
 * Sets carousel padding from the first visible page by writing dp values into the start and end
 * MutableStates, which recomposes whatever reads them.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PageInfo
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class PeekSizeUpdater(
    private val start: MutableState<Dp>,
    private val startPadding: Float,
    private val end: MutableState<Dp>,
    private val leftAlignedPeekSize: Float,
    private val centeredPeekSize: Float,
) :
    suspend (PageInfo) -> Unit {
    override suspend fun invoke(value: PageInfo) {
        // First page at rest is left-aligned; any other position uses equal peeks on both sides
        if (value.index == 0 && value.offset == 0){
            // Example: with index 0, offset 0, startPadding 16 and leftAlignedPeekSize 40, start
            // becomes 16.dp and end 40.dp. After any scroll, both become centeredPeekSize.
            start.value = startPadding.dp
            end.value = leftAlignedPeekSize.dp
        }else{
            end.value = centeredPeekSize.dp
            start.value = centeredPeekSize.dp
        }
    }
}
