/*
 * Captures a modifier and a corner radius so that CustomBannerShimmer can be composed later just
 * by invoking the object.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private class CustomBannerShimmerLambda(
    private val modifier: Modifier,
    private val roundedCornerRadius: Dp,
) {
    @Composable
    operator fun invoke() = CustomBannerShimmer(modifier, roundedCornerRadius)
}
