/*
 * Chooses which native ad composable to draw in the lockscreen carousel from the layout variant,
 * and passes the ad item, both callbacks and the interaction store through unchanged. The two
 * previews call this same entry point with mock data, one for each variant it handles.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStorePreview
import com.lanvora.headlines.v2.features.lockscreen.view.preview.nativeAdContentItemMock
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * Holds no state of its own, so the chosen child view gets all it needs from these parameters.
 */
@Composable
internal fun CarouselNativeAdViewMpu(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    layoutVariantModel: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
) {
    // Because of the else branch, a variant added later still compiles here but shows an empty
    // slot until it gets its own branch.
    when (layoutVariantModel) {
        LayoutVariantModel.MPU_BOTTOM -> {
            MpuBottomNativeAdView(
                nativeAdContentItem = nativeAdContentItem,
                onAdContentEvent = onAdContentEvent,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
                screenInteractionStore = screenInteractionStore,
            )
        }
        // Takes the same four arguments as the MPU branch, so either view can be swapped in
        // without other changes.
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
            DoubleCardNativeAdView(
                nativeAdContentItem = nativeAdContentItem,
                onAdContentEvent = onAdContentEvent,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
                screenInteractionStore = screenInteractionStore,
            )
        }
        // Other layout variants render nothing here.
        else -> Unit
    }
}

/**
 * Uses the mock ad item, the preview interaction store and no-op callbacks, so taps in the preview
 * trigger nothing.
 */
@Preview(showBackground = true)
@Composable
fun DoubleCardNativeAdViewPreview() = CarouselNativeAdViewMpu(
    nativeAdContentItem = nativeAdContentItemMock,
    onAdContentEvent = {},
    onAdChoiceLogoClick = {},
    layoutVariantModel = LayoutVariantModel.DOUBLE_CARD_BOTTOM,
    screenInteractionStore = ScreenInteractionStorePreview,
)

/**
 * Same setup as the double-card preview, but with the MPU_BOTTOM variant.
 */
@Preview(showBackground = true)
@Composable
fun MpuBottomNativeAdViewPreview() = CarouselNativeAdViewMpu(
    nativeAdContentItem = nativeAdContentItemMock,
    onAdContentEvent = {},
    onAdChoiceLogoClick = {},
    layoutVariantModel = LayoutVariantModel.MPU_BOTTOM,
    screenInteractionStore = ScreenInteractionStorePreview,
)
