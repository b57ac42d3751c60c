/*
 * Cancels the user's font scale so text set in sp stays at its nominal size.
 */
package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Example: 16.sp with fontScale 1.25 becomes 12.8.sp, which the user's scale brings back to 16 on
 * screen.
 */
val TextUnit.nonScaledSp: TextUnit
    @Composable
    get() = (this / LocalDensity.current.fontScale).value.sp
