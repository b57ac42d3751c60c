package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable

/**
 * Defers CustomBannerTitle with a fixed text and line limit until composed.
 */
private class CustomBannerTitleLambda(
    private val text : String,
    private val maxLines : Int
) {
    @Composable
    operator fun invoke() {
        CustomBannerTitle(text, maxLines)
    }
}
