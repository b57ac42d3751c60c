/*
 * Renders one lock-screen carousel slot: a Box with a fixed size taken from the layout variant,
 * carrying content-opportunity tracking, with an inner view chosen by the ContentType subtype. The
 * CarouselItemCallbacks entries are handed out to the chosen view, and onAdContentEvent goes both
 * to the tracking modifier and to most ad views. When no branch matches, the slot shows a shimmer
 * only while isLoading is true. sizedModifier and the radius choice in CarouselItemShimmer split
 * the variants the same way, so placeholder and content share one footprint.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.common.resources.ShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_.CarouselNativeAdViewMpu
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselShimmerBackground
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.EditorialView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.SponsoredView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.trackContentOpportunity
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.AdMobMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.CarouselGoogleNativeMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.CarouselNimbusMPU
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineMpu
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuWidth

/**
 * contentImageSize reaches only the editorial and sponsored views, and usPrivacyString only the
 * Nimbus and AdMob branches.
 */
@Composable
fun CarouselItem(
    contentType: ContentType?,
    carouselItemCallbacks: CarouselItemCallbacks,
    usPrivacyString: String,
    layoutVariant: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
    isLoading: Boolean = false,
    contentImageSize: Size? = null,
) {
    // The Box is sized before trackContentOpportunity is chained, and tracking receives
    // contentType even when it is null, so an empty or loading slot goes through the same
    // modifier, callback and store.
    Box(
        modifier = Modifier.sizedModifier(layoutVariant)
            .trackContentOpportunity(
                contentType,
                carouselItemCallbacks.onAdContentEvent,
                screenInteractionStore,
            ),
    ) {
        // Each branch reads the payload property of its own subtype, and any ContentType subtype
        // not listed here falls to the else branch.
        when (contentType) {
            is ContentType.Article -> EditorialView(
                mpuModel = contentType.contentItemModel,
                contentImageSize = contentImageSize,
                onMpuEditorialClick = carouselItemCallbacks.onItemClick,
                onMpuImageLoadEvent = carouselItemCallbacks.onImageLoadEvent,
            )

            is ContentType.Sponsored -> SponsoredView(
                contentImageSize = contentImageSize,
                mpuModel = contentType.contentItemModel,
                onAdChoiceLogoClick = carouselItemCallbacks.onAdChoiceLogoClick,
                onMpuImageLoadEvent = carouselItemCallbacks.onImageLoadEvent,
                onMpuSponsoredClick = carouselItemCallbacks.onItemClick,
            )

            is ContentType.Nimbus -> CarouselNimbusMPU(
                contentModel = NimbusContentModel(
                    sdkAdContentItem = contentType.sdkAdContentItem,
                    layoutVariantModel = layoutVariant,
                    usPrivacyString = usPrivacyString,
                ),
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
            )

            is ContentType.NimbusDynamic -> CarouselNimbusMPU(
                contentModel = NimbusContentModel(
                    sdkAdContentItem = contentType.sdkAdContentItem,
                    layoutVariantModel = layoutVariant,
                    usPrivacyString = usPrivacyString,
                    isDynamic = true,
                ),
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
            )

            is ContentType.AdMob -> AdMobMpu(
                contentModifier = Modifier.fillMaxSize(),
                sdkAdContentItem = contentType.sdkAdContentItem,
                usPrivacyString = usPrivacyString,
                layoutVariantModel = layoutVariant,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                backgroundColor = ShimmerBackgroundColor,
            )

            is ContentType.ValuationEngineMarkUpAd -> ValuationEngineMpu(
                contentModifier = Modifier.fillMaxSize(),
                markupAdContentItem = contentType.markupAdContentItem,
                layoutVariantModel = layoutVariant,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                backgroundColor = ShimmerBackgroundColor,
            )

            is ContentType.ValuationEngineNativeAd -> CarouselNativeAdViewMpu(
                nativeAdContentItem = contentType.nativeAdContentItem,
                layoutVariantModel = layoutVariant,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                onAdChoiceLogoClick = carouselItemCallbacks.onAdChoiceLogoClick,
                screenInteractionStore = screenInteractionStore,
            )

            is ContentType.GoogleNative -> {
                // Unlike the other ad branches, this view gets nothing from CarouselItemCallbacks,
                // so for this slot onAdContentEvent is used only by the outer tracking modifier.
                CarouselGoogleNativeMpu(
                    modifier = Modifier.fillMaxSize(),
                    sdkAdContentItem = contentType.sdkAdContentItem,
                    layoutVariantModel = layoutVariant,
                )
            }

            else -> {
                // This covers a null contentType and any unlisted subtype; with isLoading false
                // the slot stays an empty box that still has the variant's size.
                if (isLoading) {
                    // The shimmer builds its own sized Box inside the already sized outer one, so
                    // both have the same dimensions for a given variant.
                    CarouselItemShimmer(layoutVariant)
                }
            }
        }
    }
}

/**
 * Draws a placeholder of the same size as a real item for the given variant, with a corner radius
 * that matches that variant's container.
 */
@Composable
fun CarouselItemShimmer(layoutVariant: LayoutVariantModel) {
    Box(
        modifier = Modifier.sizedModifier(layoutVariant),
    ) {
        // This must list the same variants as sizedModifier: DOUBLE_CARD_BOTTOM gets
        // doubleCardContainerRadius here and the double card size there, while MPU and every other
        // variant share contentContainerRadius.
        val radius = when (layoutVariant) {
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> customBannerContainerRadius
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> doubleCardContainerRadius
            else -> contentContainerRadius
        }
        // The background is given the sized modifier too, so it takes the variant's dimensions
        // itself.
        CarouselShimmerBackground(layoutVariant, Modifier.sizedModifier(layoutVariant), radius)
    }
}

/**
 * Because this is declared on Modifier.Companion, it is called as Modifier.sizedModifier and
 * starts a new chain; it cannot be appended to an existing modifier.
 */
fun Modifier.Companion.sizedModifier(layoutVariant: LayoutVariantModel): Modifier = when (layoutVariant) {
    LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> this.height(CustomBannerHeight).width(CustomBannerWidth)
    // Any variant other than the two bottom layouts falls back to MPU height and width.
    LayoutVariantModel.DOUBLE_CARD_BOTTOM -> this.height(DoubleCardItemHeight).width(DoubleCardItemWidth)
    else -> this.height(MpuHeight).width(MpuWidth)
}
