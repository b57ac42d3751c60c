/*
 * Chooses the MPU article layout for an item from its layout variant, forwarding the item and its
 * click callback, whose input event may be null.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import android.view.InputEvent
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

@Composable
fun MpuArticle(
    mpuModel: ContentItemModel,
    onMpuArticleClick: (ContentItemModel, InputEvent?) -> Unit,
) {
    // Only LayoutA and LayoutB draw anything; every other variant hits the empty else branch and
    // shows nothing.
    when (mpuModel.layoutVariantType) {
        LayoutItemTypeVariantModel.LayoutA -> {
            MpuArticleLayoutA(mpuModel = mpuModel, onMpuArticleClick = onMpuArticleClick)
        }

        LayoutItemTypeVariantModel.LayoutB -> {
            MpuArticleLayoutB(mpuModel = mpuModel, onMpuArticleClick = onMpuArticleClick)
        }

        else -> {}
    }
}
