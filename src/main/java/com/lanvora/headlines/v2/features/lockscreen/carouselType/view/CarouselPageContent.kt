/*
 * Renders one page of the lock-screen carousel. For a given page index it looks up that page's
 * content entry and builds callbacks that turn item events into LockScreenAction values sent
 * through doAction. It then hands both to CarouselItem, together with layout, privacy and
 * image-size settings from the shared CarouselState. Everything except the page index is fixed
 * when the class is constructed.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.CarouselItem
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.CarouselItemCallbacks
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdChoiceLogoClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.ImageLoadEventAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class CarouselPageContent(
    private val mpuList: List<MpuContent>?,
    private val doAction: (LockScreenAction) -> Unit,
    private val carouselState: CarouselState,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val loading: Boolean
) {
    @Composable
    fun PagerScope.Content(page: Int) {
        // Null when mpuList is null or page is outside its range (for example page 3 of a two-item
        // list), so CarouselItem receives a null content type in those cases.
        val contentType = mpuList?.getOrNull(page)?.contentType
        // These callbacks are rebuilt on every composition of the page. Each event except the
        // AdChoices logo click carries page, so the handler can tell which card it came from.
        val callBacks = CarouselItemCallbacks(
            onItemClick = MpuClickAction(doAction, page),
            onAdChoiceLogoClick = { adChoiceConfig ->
                doAction(AdChoiceLogoClick(adChoiceConfig))
            },
            onAdContentEvent = { event ->
                doAction(AdContentEventAction(event, page))
            },
            onImageLoadEvent = { event ->
                doAction(ImageLoadEventAction(event, page))
            }
        )
        CarouselItem(
            contentType = contentType,
            carouselItemCallbacks = callBacks,
            usPrivacyString = carouselState.usPrivacyString,
            layoutVariant = layoutVariant,
            screenInteractionStore = screenInteractionStore,
            isLoading = loading,
            contentImageSize = carouselState.contentImageSize
        )
    }
}
