/*
 * Picks the gap between carousel items: DOUBLE_CARD_BOTTOM gets DoubleCardItemSpacing (4.dp) and
 * every other variant gets CarouselItemSpacing (10.dp).
 */
package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

fun getItemSpacingFor(model: LayoutVariantModel): Dp {
    return when (model) {
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardItemSpacing
        else -> CarouselItemSpacing
    }
}
