/*
 * Holds an IDE preview of the Carousel composable, built with a fixed CarouselState and a
 * do-nothing action handler.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.lanvora.headlines.v2.core.extensions.touchStringCompanion
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStorePreview

@Preview
@Composable
private fun CarouselPreview() {
    // The pager reports four pages while mpuList is empty, so every page index falls outside the
    // list. doAction ignores all actions, and the interaction store is the preview implementation.
    Carousel(
        modifier = Modifier,
        carouselState = CarouselState(
            pagerState = rememberPagerState(pageCount = { 4 }),
            indicatorSelectedPageCount = remember { mutableIntStateOf(4) },
            mpuList = emptyList(),
            usPrivacyString = String.touchStringCompanion(),
            isUSUser = true,
            topTopicAdGap = 6,
            layoutVariant = LayoutVariantModel.DOUBLE_CARD_BOTTOM
        ),
        doAction = {},
        screenInteractionStore = ScreenInteractionStorePreview
    )
}
