package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

/**
 * Holds the arguments for CarouselShimmerBackground so the call can be passed around and run later
 * inside a composition.
 */
private class CarouselShimmerBackgroundLambda (
    private val layoutVariant: LayoutVariantModel,
    private val modifier: Modifier,
    private val roundedCornerRadius: Dp
) {
    @Composable
    operator fun invoke() = CarouselShimmerBackground(layoutVariant, modifier, roundedCornerRadius)
}
