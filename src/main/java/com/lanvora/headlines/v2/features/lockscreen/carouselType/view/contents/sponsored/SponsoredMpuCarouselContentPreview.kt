/*
 * Renders the MPU carousel layout in the IDE preview using the sample ContentItemModel, with no
 * callbacks needed.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel

@Preview
@Composable
fun SponsoredMpuCarouselContentPreview() {
    SponsoredMpuCarouselContent(
        mpuModel = previewContentItemModel
    )
}
