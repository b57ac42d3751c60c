package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wraps MpuSubtitle so it can be passed as a composable function value.
 */
internal class MpuSubtitleLambda(
    val modifier: Modifier,
    val publisherName: String,
    val category: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MpuSubtitle(
            modifier = modifier,
            publisherName = publisherName,
            suffix = category,
        )
    }
}
