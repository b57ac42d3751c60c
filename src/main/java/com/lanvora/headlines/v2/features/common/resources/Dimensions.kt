package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Spacing and sizes shared by the app's composables; AppTheme.dimens reads the provided instance.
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
    val actionViewEndMargin = 16.dp
    val adBadgeSpacing = 4.dp
    val adBadgeTopPadding = 8.dp
    val adChoiceLogoSize = 16.dp
    val adChoiceStartPadding = 8.dp
    val adaptiveBannerBottomPadding = 8.dp
    val allPadding = 8.dp
    val badgeSize = 8.dp
    val badgeTopPadding = 4.dp
    val bannerBottomSpacing = 16.dp
    val bottomMargin = 16.dp
    val bottomPadding = 16.dp
    val bottomSpacing = 16.dp
    val buttonBottomPadding = 24.dp
    val buttonTopPadding = 16.dp
    val cardPadding = 12.dp
    val carouselBottomPadding = 24.dp
    val carouselBottomPaddingWithBanner = 8.dp
    val carouselTopMargin = 16.dp
    val chatBarHeight = 48.dp
    val checkboxSpacing = 8.dp
    val checkboxTopPadding = 16.dp
    val chipSpacing = 8.dp
    val chipTopSpacing = 8.dp
    val chipsBottomMargin = 16.dp
    val chipsContentPadding = 16.dp
    val chipsHorizontalPadding = 16.dp
    val chipsListStartPadding = 16.dp
    val chipsStartPadding = 16.dp
    val closeButtonSize = 24.dp
    val contentEndPadding = 12.dp
    val contentSpacing = 12.dp
    val contentStartPadding = 12.dp
    val contentTopPadding = 12.dp
    val ctaPadding = 12.dp
    val defaultHorizontalPadding = 16.dp
    val defaultPadding = 16.dp
    val defaultVerticalPadding = 8.dp
    val descriptionBottomPadding = 24.dp
    val descriptionHorizontalPadding = 24.dp
    val endPadding = 16.dp
    val extraWideGap = 24.dp
    val gap = 8.dp
    val horizontalMargin = 16.dp
    val iconStartPadding = 12.dp
    val imageCornerRadius = 12.dp
    val imageSpacing = 8.dp
    val inAppUpdateChipStartPadding = 8.dp
    val innerPadding = 12.dp
    val itemPadding = 16.dp
    val itemSpacing = 8.dp
    val itemStartPadding = 16.dp
    val large = 24.dp
    val logoHeight = 20.dp
    val logoSize = 40.dp
    val logoWidth = 20.dp
    val margin = 12.dp
    val mediumSpacing = 16.dp
    val metaBottomPadding = 8.dp
    val mpuContainerTopPadding = 12.dp
    val padding = 8.dp
    val paddingLarge = 24.dp
    val paddingMedium = 16.dp
    val paddingSmall = 8.dp
    val paddingXSmall = 4.dp
    val playIconOffset = 16.dp
    val pointerOffset = 24.dp
    val remindMeLaterTopPadding = 8.dp
    val screenHorizontalPadding = 16.dp
    val screenPadding = 12.dp
    val sidePadding = 16.dp
    val smallSpace = 4.dp
    val smallSpacing = 8.dp
    val snackBarBottomPadding = 16.dp
    val snackBarHorizontalPadding = 16.dp
    val spaceExtraSmall = 4.dp
    val spaceLarge = 24.dp
    val spaceQuarter = 2.dp
    val spaceX1 = 8.dp
    val spaceX15 = 12.dp
    val spaceX2 = 16.dp
    val spaceXSmall = 4.dp
    val spacingExtraLarge = 32.dp
    val spacingLarge = 24.dp
    val spacingMedium = 16.dp
    val spacingSmall = 8.dp
    val spacingTiny = 4.dp
    val spacingXLarge = 32.dp
    val textEndPadding = 16.dp
    val textPadding = 12.dp
    val textSpacing = 8.dp
    val textStartPadding = 12.dp
    val titleBottomPadding = 16.dp
    val titleSpacing = 8.dp
    val titleTopPadding = 24.dp
    val topMargin = 12.dp
    val topPaddingSmall = 8.dp
    val verticalPadding = 16.dp
    val elevation = 2.dp
}

val LocalSpacing = staticCompositionLocalOf { Dimensions() }

/** Fixed sizes named by their value. */
object Dimens {
    val spacing16 = 16.dp
    val spacing32 = 32.dp
    val elevation2 = 2.dp
}
