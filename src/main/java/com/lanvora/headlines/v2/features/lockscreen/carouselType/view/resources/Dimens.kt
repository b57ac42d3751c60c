/*
 * Sizes, radii, spacing and text metrics for the carousel lockscreen layouts, plus helpers that
 * turn a layout variant into a pixel image size, pager dimensions or an offline row height.
 * Several values are aliases of others, so changing a base value also moves the values that point
 * to it. The helpers read screen width from the current configuration, and the theme's bottom
 * spacing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselItemSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselPagerDimensions
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselStartSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardStartSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageWidth

/**
 * This is a bare Int, unlike DateSizeSp, which already carries the sp unit, so users of this value
 * must apply the unit themselves.
 */
const val TimeSizeSp = 64

val CustomBannerHeight = 112.dp
val MpuHeight = 250.dp
/**
 * This is tied to MpuHeight, so both are 250.dp and change together.
 */
val DoubleCardItemHeight = MpuHeight
val DoubleCardContentRadius = 18.dp
val DoubleCardImageRadius = 14.dp
val DateSizeSp = 16.sp

val MpuTitleWidth = 260.dp
val CustomBannerColumnWidth = 192.dp
val UnlockViewTextWidth = 200.dp
val MpuTitleLetterSpacing = 0.3.em
val DoubleCardTitleLetterSpacing = 0.3.em


/**
 * This alias chain makes contentContainerRadius and doubleCardContainerRadius both follow
 * DoubleCardContentRadius (18.dp). contentCategoryRadius follows mpuImageContainerRadius (12.dp).
 */
val contentContainerRadius = DoubleCardContentRadius
val mpuImageContainerRadius = 12.dp
val customBannerContainerRadius = 25.dp
val doubleCardContainerRadius = contentContainerRadius
val contentCategoryRadius = mpuImageContainerRadius
val customBannerImageRadius = 16.dp
val customBannerImageSize = 80.dp

/**
 * The AI chat bar and adaptive banner side paddings both resolve to mpuImageContainerRadius,
 * 12.dp, through contentCategoryRadius.
 */
val AIChatBarHorizontalPaddings = contentCategoryRadius
val AIChatBarBottomPadding = 15.dp

val adaptiveBannerHorizontalPadding = AIChatBarHorizontalPaddings
val adaptiveBannerHeight = 50.dp


/**
 * Converts the image dp size of each bottom variant to pixels by passing each Dp's float value to
 * dpToPixels. The custom banner image is square, 80.dp on each side. Any other variant returns
 * null, so callers get no preset size.
 */
fun LayoutVariantModel.getLayoutVariantSize(
    deviceInfoUtil: DeviceInfoUtil
): Size? {
    return when (this) {
        LayoutVariantModel.MPU_BOTTOM ->
            Size(
                width = deviceInfoUtil.dpToPixels(MpuImageWidth.value),
                height = deviceInfoUtil.dpToPixels(MpuImageHeight.value)
            )

        LayoutVariantModel.DOUBLE_CARD_BOTTOM ->
            Size(
                width = deviceInfoUtil.dpToPixels(DoubleCardImageWidth.value),
                height = deviceInfoUtil.dpToPixels(DoubleCardImageHeight.value)
            )

        LayoutVariantModel.CUSTOM_BANNER_BOTTOM ->
            Size(
                width = deviceInfoUtil.dpToPixels(customBannerImageSize.value),
                height = deviceInfoUtil.dpToPixels(customBannerImageSize.value)
            )

        else -> null
    }
}

// Row height: item height plus either the adaptive banner height or the theme's bottom spacing
@Composable
fun getOfflineStateRowHeight(isAdaptiveBannerEnabled: Boolean): Dp =
    DoubleCardItemHeight + (adaptiveBannerHeight.takeIf {
        // When the banner is disabled, takeIf yields null and the elvis falls back to the theme
        // spacing. When it is enabled, the height is 250.dp + 50.dp = 300.dp.
        isAdaptiveBannerEnabled
    } ?: AppTheme.dimens.bottomSpacing)

// Pager sizes of a layout variant: page width, start padding and gap, and the end space left when
// the first page sits at the start (left aligned) or a page is centred.
@Composable
fun carouselPagerDimensions(layoutVariant: LayoutVariantModel): CarouselPagerDimensions {
    // Reading LocalConfiguration ties the result to the current screen width, so it is computed
    // again when the configuration changes.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Any variant other than double card and custom banner takes the MPU width with the carousel
    // start padding and gap.
    val (itemWidth, startPadding, spacing) = when (layoutVariant) {
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> Triple(DoubleCardItemWidth, DoubleCardStartSpacing, DoubleCardItemSpacing)
        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> Triple(CustomBannerWidth, CarouselStartSpacing, CarouselItemSpacing)
        else -> Triple(MpuWidth, CarouselStartSpacing, CarouselItemSpacing)
    }
    // Both end spaces are clamped at 0.dp, so a page wider than the remaining screen gives no
    // negative padding. For a 400.dp screen, a 300.dp page and a 16.dp start, the left-aligned
    // space is 84.dp and the centred space is 50.dp. The gap is passed twice.
    return CarouselPagerDimensions(
        (screenWidth - startPadding - itemWidth).coerceAtLeast(0.dp), ((screenWidth - itemWidth) / 2).coerceAtLeast(0.dp),
        itemWidth, spacing, startPadding, spacing
    )
}
