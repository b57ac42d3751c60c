package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Spacing and sizes shared by the common composables; AppTheme.dimens reads the provided instance.
 */
class Dimensions {
    val spacing = 16.dp
    val spaceSmall = 8.dp
    val spaceMedium = 16.dp
    val paddingDefault = 16.dp
    val horizontalPadding = 16.dp
    val horizontalSpacing = 8.dp
    val verticalSpacing = 8.dp
    val topPadding = 16.dp
    val startPadding = 16.dp
    val contentPadding = 16.dp
    val contentPaddingStart = 16.dp
    val contentPaddingTop = 8.dp
    val dialogPadding = 24.dp
    val dialogContentPadding = 24.dp
    val titleBottomSpacing = 8.dp
    val itemEndPadding = 16.dp
    val headerPadding = 16.dp
    val headerStartPadding = 16.dp
    val logoTitleSpacing = 8.dp
    val iconPadding = 8.dp
    val iconSize = 24.dp
    val cornerRadius = 8.dp
    val borderWidth = 1.dp
    val dividerHeight = 1.dp
    val buttonHeight = 48.dp
    val buttonHorizontalPadding = 16.dp
    val buttonVerticalPadding = 12.dp
    val buttonPaddingHorizontal = 16.dp
    val buttonPaddingVertical = 12.dp
}

val LocalSpacing = staticCompositionLocalOf { Dimensions() }
