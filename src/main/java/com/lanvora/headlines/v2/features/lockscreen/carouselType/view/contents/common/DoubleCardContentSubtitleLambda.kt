package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Defers DoubleCardContentSubtitle; addSponsoredLabel is passed straight through with the
 * publisher name.
 */
private class DoubleCardContentSubtitleLambda(
    private val modifier: Modifier,
    private val publisherName: String,
    private val addSponsoredLabel: Boolean
) {
    @Composable
    operator fun invoke() {
        DoubleCardContentSubtitle(modifier, publisherName, addSponsoredLabel)
    }
}
