/*
 * Holds the sizes for the lock screen carousel; bottom margin and tooltip width default to 48 dp
 * and 200 dp, and every other size must be supplied.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class LockScreenDimensions(
    val leftAlignedPeekSize: Dp,
    val centeredPeekSize: Dp,
    val bottomMargin: Dp = 48.dp,
    val maxToolTipWidth: Dp = 200.dp,
    val itemWidth: Dp,
    val itemPadding: Dp,
    val startPadding: Dp,
)
