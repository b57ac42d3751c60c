/*
 * Holds the fixed sizes for the lockscreen views as Dp and Sp values plus one float, and many of
 * them are aliases of earlier values. Because the aliases chain, changing a base value changes
 * every size derived from it.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

const val bannerImageAspectRatio = 1.07f
val KebabMenuRoundedCornerRadius = 25.dp
val NativeAdChoiceLogoSize = 12.dp
val contentContainerRadius = 18.dp
val contentImageRadius = 14.dp
val dialogContainerRadius = 28.dp
/**
 * Resolves to 12.dp through NativeAdChoiceLogoSize; snackBarRadius, GoogleDefaultCardImageRadius
 * and DoubleCardStartSpacing all follow this chain.
 */
val contentCategoryRadius = NativeAdChoiceLogoSize
val adaptiveBannerRadius = 10.dp
val snackBarRadius = contentCategoryRadius

val MpuAdvertHeight = 250.dp
val MpuAdvertWidth = 300.dp
val BannerAdvertHeight = 50.dp
val BannerAdvertWidth = 320.dp

val MpuBaseHeight = MpuAdvertHeight
/**
 * The MPU base width follows the banner advert width of 320.dp, whereas CarouselMpuBaseWidth and
 * MpuWidth resolve to the 300.dp MPU advert width.
 */
val MpuBaseWidth = BannerAdvertWidth
val MpuImageWidth = 292.dp
val MpuImageHeight = 140.dp
val CarouselMpuBaseHeight = MpuBaseHeight
val CarouselMpuBaseWidth = MpuAdvertWidth
val BannerBaseHeight = 116.dp
val BannerBaseWidth = MpuBaseWidth
val NativeAdCtaButtonRadius = 100.dp

val AdChoiceLogoSize = 20.dp
/**
 * The notification image is square at 20.dp, taken from AdChoiceLogoSize.
 */
val dynamicNotificationImageWidth = AdChoiceLogoSize
val dynamicNotificationImageHeight = dynamicNotificationImageWidth
val dynamicNotificationImagePadding = 2.dp
val ContentTitleLetterSpacing = 0.3.sp
val SubTitleLetterSpacing = 0.5.sp
val ContentTitleLineHeight = 18.sp
val ContentDescriptionLineHeight = 14.sp
val GoogleDoubleCardImageRadius = contentImageRadius
val GooglePremiumCardImageRadius = GoogleDoubleCardImageRadius
val GoogleDefaultCardImageRadius = snackBarRadius
val LockscreenActionButtonSize = 48.dp
val contentContainerBannerAdChoiceLogoRadius = 16.dp
val contentContainerBannerImageRadius = adaptiveBannerRadius
val AIChatBarBorderWidth = 1.5.dp
val MpuWidth = CarouselMpuBaseWidth
val CustomBannerWidth = BannerBaseWidth
val DoubleCardItemWidth = 164.dp
/**
 * Resolves to 10.dp through contentContainerBannerImageRadius and adaptiveBannerRadius;
 * getItemSpacingFor returns it for every variant except DOUBLE_CARD_BOTTOM.
 */
val CarouselItemSpacing = contentContainerBannerImageRadius
val CarouselStartSpacing = contentContainerRadius
val DoubleCardItemSpacing = 4.dp
val DoubleCardStartSpacing = GoogleDefaultCardImageRadius
val maxToolTipWidth = 200.dp
val ZeroDp = 0.dp
val DoubleCardImageHeight = 120.dp
val DoubleCardImageWidth = 156.dp
