/*
 * Private composable that passes its nullable ad item, both click callbacks and the layout variant
 * straight through to NativeAdViewMpu, with no layout or state of its own. It does no null check,
 * so a null item reaches NativeAdViewMpu as it is, and events raised there go directly to the
 * given callbacks.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

@Composable
private fun NativeAdViewMpuUpdate(
    nativeAdContentItem: NativeAdContentItemModel?,
    onAdContentEvent: (event: AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    layoutVariantModel: LayoutVariantModel
) {
    NativeAdViewMpu(
        nativeAdContentItem = nativeAdContentItem,
        onAdContentEvent = onAdContentEvent,
        onAdChoiceLogoClick = onAdChoiceLogoClick,
        layoutVariantModel = layoutVariantModel
    )
}
