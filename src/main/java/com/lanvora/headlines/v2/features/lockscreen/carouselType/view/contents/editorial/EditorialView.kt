/*
 * Chooses an editorial layout from the item's layoutItemTypeModel and passes the caller's click
 * and image-load callbacks on to it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import android.view.InputEvent

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard.EditorialDoubleCardLayout
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

@Composable
fun EditorialView(
    mpuModel: ContentItemModel,
    contentImageSize: Size? = null,
    onMpuEditorialClick: (ContentItemModel, InputEvent?) -> Unit,
    onMpuImageLoadEvent: (ImageLoadEvent) -> Unit = {},
) {
    // CUSTOM_BANNER gets only the item and the click handler, so contentImageSize and
    // onMpuImageLoadEvent have no effect for banners. Any type not named here, including values
    // added to the enum later, falls through to the MPU carousel layout.
    when (mpuModel.layoutItemTypeModel) {
        LayoutItemTypeModel.CUSTOM_BANNER -> EditorialCustomBannerCarouselLayout(
            mpuModel = mpuModel,
            onMpuEditorialClick = onMpuEditorialClick,
        )

        LayoutItemTypeModel.DOUBLE_CARD -> EditorialDoubleCardLayout(
            mpuModel = mpuModel,
            imageSize = contentImageSize,
            onClick = onMpuEditorialClick,
            onCardImageLoadEvent = onMpuImageLoadEvent
        )

        else -> EditorialMpuCarouselLayout(
            mpuModel = mpuModel,
            contentImageSize,
            onMpuEditorialClick,
            onMpuImageLoadEvent,
        )
    }
}
