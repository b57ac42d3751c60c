/*
 * Renders the editorial banner content with the shared sample item, so its layout can be viewed
 * without real data.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel

@Composable
private fun EditorialCustomBannerContentPreview() {
    EditorialCustomBannerCarouselContent(
        mpuModel = previewContentItemModel,
    )
}
