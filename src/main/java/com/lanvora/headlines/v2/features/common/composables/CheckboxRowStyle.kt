package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.common.resources.getDividerGray
import com.lanvora.headlines.v2.features.common.resources.getTransparentBlack_x87
import com.lanvora.headlines.v2.features.common.resources.getTypography

/**
 * These are the default colours, text style and spacing for CheckboxRow. Checked and unchecked use
 * the same colour by default, so only the tick shows which state the box is in. Each padding
 * default builds a new Dimensions instance.
 */
data class CheckboxRowStyle(
    val backgroundColor: Color = Color.j(),
    val textStyle: TextStyle = getTypography().l(),
    val textColor: Color = getTransparentBlack_x87(),
    val checkedColor: Color = Color.d(),
    val uncheckedColor: Color = Color.d(),
    val dividerColor: Color = getDividerGray(),
    val contentPaddingStart: Dp = Dimensions().getContentPaddingStart(),
    val contentPaddingTop: Dp = Dimensions().getContentPaddingTop(),
)
