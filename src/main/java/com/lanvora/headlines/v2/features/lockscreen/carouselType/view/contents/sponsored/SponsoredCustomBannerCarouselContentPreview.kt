/*
 * Renders the custom banner layout in the IDE preview with the sample ContentItemModel and an
 * AdChoice click handler that does nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel

@Preview
@Composable
fun SponsoredCustomBannerCarouselContentPreview() {
    SponsoredCustomBannerCarouselContent(mpuModel = previewContentItemModel) {
        //do nothing
    }
}
