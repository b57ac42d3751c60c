package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Wraps MpuSubtitle so it can be passed as a composable function value; the Composer and Int
 * arguments are never read.
 */
internal class MpuSubtitleLambda(
    val modifier: Modifier,
    val publisherName: String,
    val category: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        MpuSubtitle(
            modifier = modifier,
            publisherName = publisherName,
            category = category,
        )
    }
}
