/*
 * Groups six Dp sizes for a carousel pager's peeks, item width, padding and spacing into one value
 * that can be compared and copied.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.unit.Dp

data class CarouselPagerDimensions(
    val leftAlignedPeekSize: Dp,
    val centeredPeekSize: Dp,
    val itemWidth: Dp,
    val itemPadding: Dp,
    val startPadding: Dp,
    val itemSpacing: Dp
)
