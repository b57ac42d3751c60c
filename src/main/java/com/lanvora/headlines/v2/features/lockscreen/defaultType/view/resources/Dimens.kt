/*
 * Supplies lock-screen layout sizes: a composable picks a compact or a default
 * LockScreenDimensions set from the current screen width. Fixed sizes for banners, MPU cards,
 * images, buttons and corner radii sit in private Float values that plain getters expose. The
 * getters return bare Floats rather than Dp values.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

const val readButtonSize = 67
const val mpuImageAspectRatio = 1.974f

/**
 * Only getSmallScreenHeight exposes this value; lockscreenDimensions checks width alone and does
 * not consult it.
 */
private val SmallScreenHeight = 590f

@Suppress("CyclomaticComplexMethod")
@Composable
fun lockscreenDimensions(): LockScreenDimensions {
    // Reading LocalConfiguration.current ties the result to the configuration, so rotating or
    // resizing recomposes and can switch between the two sets.
    val windowDimensions = LocalConfiguration.current

    // Narrow screens get compact dimensions
    return when {

        // The comparison is strict: 349 dp wide gets the compact set, and 350 dp gets the
        // defaults. The compact set overrides eight fields and leaves maxToolTipWidth at its
        // 208.dp default.
        windowDimensions.screenWidthDp < 350 ->
            LockScreenDimensions(
                topMargin = 4.dp,
                notificationsVerticalPadding = 4.dp,
                topAndMiddleSectionDistance = 4.dp,
                lockscreenTimeSizeSp = 30.sp,
                lockscreenDateSizeSp = 12.sp,
                moreNewsButtonHeight = 40.dp,
                moreNewsSpacer = 8.dp,
                bottomMargin = 12.dp,
            )
        else -> {
            LockScreenDimensions()
        }
    }
}

private val BannerArticleWidth = 320f
private val BannerArticleHeight = 71f
/**
 * These alias the article banner sizes, so changing the article banner values also changes the
 * sponsored banner.
 */
private val BannerSponsoredWidth = BannerArticleWidth
private val BannerSponsoredHeight = BannerArticleHeight

private val MpuArticleWidth = 320f
private val MpuArticleHeight = 250f

/**
 * These alias the MPU article sizes, so both MPU variants always share one size.
 */
private val MpuSponsoredWidth = MpuArticleWidth
private val MpuSponsoredHeight = MpuArticleHeight

private val UnlockViewTextWidth = 200f

private val MpuImageWidth = 304f
private val MpuImageHeight = 140f

private val contentContainerRadius = 18f
private val contentContainerMpuImageRadius = 12f

private val MoreNewsButtonFullWidth = 323f
private val MoreNewsButtonSmallWidth = 151f

/**
 * Each getter returns the raw Float unchanged; any conversion to dp units is left to the caller.
 */
fun getBannerArticleWidth() = BannerArticleWidth
fun getBannerArticleHeight() = BannerArticleHeight

fun getBannerSponsoredWidth() = BannerSponsoredWidth
fun getBannerSponsoredHeight() = BannerSponsoredHeight

fun getMpuArticleWidth() = MpuArticleWidth
fun getMpuArticleHeight() = MpuArticleHeight

fun getMpuSponsoredWidth() = MpuSponsoredWidth
fun getMpuSponsoredHeight() = MpuSponsoredHeight

fun getUnlockViewTextWidth() = UnlockViewTextWidth
fun getMpuImageWidth() = MpuImageWidth
fun getMpuImageHeight() = MpuImageHeight

fun getMoreNewsButtonFullWidth() = MoreNewsButtonFullWidth
fun getMoreNewsButtonSmallWidth() = MoreNewsButtonSmallWidth

fun getContentContainerRadius() = contentContainerRadius
fun getContentContainerMpuImageRadius() = contentContainerMpuImageRadius

fun getSmallScreenHeight() = SmallScreenHeight
