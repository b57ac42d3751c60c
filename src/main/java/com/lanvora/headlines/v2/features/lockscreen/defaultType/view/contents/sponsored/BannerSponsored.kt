/*
 * Chooses the sponsored banner layout from the item's layout variant and forwards two separate
 * callbacks: one for taps on the banner, which reports the item and an optional input event, and
 * one for the ad-choice logo, which reports only an AdChoiceConfigModel.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import android.view.InputEvent
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

@Composable
fun BannerSponsored(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
) {
    // Both layouts receive the same three arguments; any variant besides LayoutA and LayoutB emits
    // no UI, so neither callback can fire for that item.
    when (bannerModel.layoutVariantType) {
        LayoutItemTypeVariantModel.LayoutA -> {
            BannerSponsoredLayoutA(
                bannerModel = bannerModel,
                onBannerSponsoredClick = onBannerSponsoredClick,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
            )
        }

        LayoutItemTypeVariantModel.LayoutB -> {
            BannerSponsoredLayoutB(
                bannerModel = bannerModel,
                onBannerSponsoredClick = onBannerSponsoredClick,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
            )
        }

        else -> {}
    }
}
