/*
 * Picks a banner article layout from the item's layout variant and passes the item and click
 * callback through unchanged; the chosen layout does the drawing and invokes the callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import android.view.InputEvent
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

@Composable
fun BannerArticle(
    bannerModel: ContentItemModel,
    onBannerArticleClick: (ContentItemModel, InputEvent?) -> Unit,
) {
    // Variants other than LayoutA and LayoutB reach the else branch and emit no UI for this item.
    when (bannerModel.layoutVariantType) {
        LayoutItemTypeVariantModel.LayoutA -> {
            BannerArticleLayoutA(
                bannerModel = bannerModel,
                onBannerArticleClick = onBannerArticleClick
            )
        }

        LayoutItemTypeVariantModel.LayoutB -> {
            BannerArticleLayoutB(
                bannerModel = bannerModel,
                onBannerArticleClick = onBannerArticleClick
            )
        }

        else -> {}
    }
}
