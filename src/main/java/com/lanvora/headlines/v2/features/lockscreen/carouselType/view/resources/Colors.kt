/*
 * Fixed ARGB colours for the carousel lockscreen content, shimmer placeholders, gradient overlay
 * and tooltips.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * The MPU and double card backgrounds use the same value, so each must be edited separately to
 * make them differ.
 */
val MpuBackgroundColor = Color(0xCC212121)
val DoubleCardBackgroundColor = Color(0xCC212121)
val ContentTextColor = Color(0xFFFFFFFF)
val ContentDescriptionTextColor = Color(0xCCB1B1B1)
val PublishInfoColor = Color(0xFFB1B1B1)
val CTAButtonTextColor = Color(0xFF121212)

/**
 * The three gradient stops share one RGB value and only the alpha byte rises, from 0x00 through
 * 0x99 to 0xCC.
 */
val GradientColorStart = Color(0x00111111)
val GradientColorMid = Color(0x99111111)
val GradientColorEnd = Color(0xCC111111)
val CustomBannerShimmerBackgroundColor = Color(0x99222222)
val DoubleCardShimmerBackgroundColor = Color(0x99171717)
val SimOperatorNamePillColor = Color(0x33222222)

/** Tooltip backgrounds: the theme's primary colour for themed tooltips, else a fixed dark grey. */
val Colors.toolTipBackground: Color get() = primary
val DefaultToolTipBackground = Color(0xFF212121)
