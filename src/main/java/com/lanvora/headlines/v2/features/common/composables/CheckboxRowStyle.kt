/*
 * Holds every visual setting that CheckboxRow reads, each with a default, so callers override only
 * what differs through named arguments or copy.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.common.resources.DividerGray
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x87
import com.lanvora.headlines.v2.features.common.resources.typography

data class CheckboxRowStyle(
    val backgroundColor: Color = Color.White,
    val textStyle: TextStyle = typography.subtitle1,
    val textColor: Color = TransparentBlack_x87,
    val checkedColor: Color = Color.Gray,
    val uncheckedColor: Color = Color.Gray,
    val dividerColor: Color = DividerGray,
    val contentPaddingStart: Dp = Dimensions().contentPaddingStart,
    val contentPaddingTop: Dp = Dimensions().contentPaddingTop,
)
