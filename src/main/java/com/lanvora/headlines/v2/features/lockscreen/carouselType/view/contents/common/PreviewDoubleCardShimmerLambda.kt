/*
 * Provides a fixed double-card shimmer as a composable function value with no constructor
 * arguments, so every instance draws the same placeholder.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth

/**
 * Preview-only content: a double card shimmer sized by the shared item height and width resources.
 */
internal class PreviewDoubleCardShimmerLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The height and radius come from the carousel resources and the width from the lockscreen
        // resources, so changing any of those shared values also resizes this shimmer.
        DoubleCardShimmer(
            modifier =
                Modifier
                    .height(DoubleCardItemHeight)
                    .width(DoubleCardItemWidth),
            radius = doubleCardContainerRadius,
        )
    }
}
