/*
 * Provides a fixed custom-banner shimmer as a composable function value with no constructor
 * arguments, so every instance draws the same placeholder.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerWidth

/**
 * Preview-only content: a custom banner shimmer sized by the shared banner height and width
 * resources.
 */
internal class PreviewCustomBannerShimmerLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The height and radius come from the carousel resources and the width from the lockscreen
        // resources, so changing any of those shared values also resizes this shimmer.
        CustomBannerShimmer(
            modifier =
                Modifier
                    .height(CustomBannerHeight)
                    .width(CustomBannerWidth),
            radius = customBannerContainerRadius,
        )
    }
}
