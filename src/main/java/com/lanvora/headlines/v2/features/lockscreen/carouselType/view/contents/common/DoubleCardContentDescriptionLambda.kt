package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/**
 * Carries the description text, line limit and font size for DoubleCardContentDescription;
 * fontSize is passed on unchanged as a Long.
 */
private class DoubleCardContentDescriptionLambda(
    private val modifier: Modifier,
    private val text: String,
    private val maxLines: Int,
    private val fontSize: TextUnit
) {
    @Composable
    operator fun invoke() {
        DoubleCardContentDescription(modifier, text, maxLines, fontSize)
    }
}
