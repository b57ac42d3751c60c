package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerWidth

/**
 * Preview-only content: a custom banner shimmer sized by the shared banner height and width
 * resources, with the Composer and Int arguments never read.
 */
internal class PreviewCustomBannerShimmerLambda : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        CustomBannerShimmer(
            modifier =
                Modifier
                    .height(CustomBannerHeight)
                    .width(CustomBannerWidth),
            alpha = 25,
        )
    }
}
