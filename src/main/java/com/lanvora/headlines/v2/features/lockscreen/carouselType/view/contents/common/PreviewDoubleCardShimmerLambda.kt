package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth

/**
 * Preview-only content: a double card shimmer sized by the shared item height and width resources,
 * with the Composer and Int arguments never read.
 */
internal class PreviewDoubleCardShimmerLambda : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        DoubleCardShimmer(
            modifier =
                Modifier
                    .height(DoubleCardItemHeight)
                    .width(DoubleCardItemWidth),
            alpha = 18,
        )
    }
}
