package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures modifier, text and line limit so DoubleCardContentTitle can run later in composition.
 */
private class DoubleCardContentTitleLambda(
    private val modifier: Modifier,
    private val text: String,
    private val maxLines: Int,
) {
    @Composable
    operator fun invoke() {
        DoubleCardContentTitle(modifier, text, maxLines)
    }
}
