package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Wraps MpuTitle so it can be passed as a composable function value; maxLines is passed through as
 * given.
 */
internal class MpuTitleLambda(
    val modifier: Modifier,
    val text: String,
    val maxLines: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        MpuTitle(
            modifier = modifier,
            text = text,
            maxLines = maxLines,
        )
    }
}
