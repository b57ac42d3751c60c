package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Defers CustomBannerPublisherName with a fixed publisher name and modifier until composed.
 */
private class CustomBannerPublisherNameLambda(
    private val publisherName: String, private val modifier: Modifier) {

    @Composable
    operator fun invoke() {
        CustomBannerPublisherName(publisherName, modifier)
    }

}
