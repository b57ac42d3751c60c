/*
 * Holds the lock screen's spacing, text sizes and button sizes; the defaults form the regular
 * layout.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The default moreNewsButtonHeight is 64.dp minus 13.dp, which gives 51.dp.
 */
data class LockScreenDimensions(
    val topMargin: Dp = 24.dp,
    val notificationsVerticalPadding: Dp = 16.dp,

    val topAndMiddleSectionDistance: Dp = 8.dp,

    val lockscreenTimeSizeSp: TextUnit = 50.sp,
    val lockscreenDateSizeSp: TextUnit = 14.sp,

    val moreNewsButtonHeight: Dp = 64.dp - 13.dp,
    val moreNewsSpacer: Dp = 30.dp,

    val bottomMargin: Dp = 32.dp,
    val maxToolTipWidth: Dp = 208.dp
)
