/*
 * Chooses which composable draws a sponsored content item by reading its layout item type: a
 * custom banner layout, a double card layout, or the MPU carousel layout for every other type. The
 * click and ad-choice callbacks go to all three layouts. The image size and the image-load
 * callback go only to the double card and MPU layouts. The image-load callback defaults to a
 * no-op.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import android.view.InputEvent
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard.SponsoredDoubleCardLayout
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

@Composable
fun SponsoredView(
    mpuModel: ContentItemModel,
    contentImageSize: Size? = null,
    onMpuSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    onMpuImageLoadEvent: (ImageLoadEvent) -> Unit = {}
) {
    // The else branch catches every type other than CUSTOM_BANNER and DOUBLE_CARD, so any new
    // layout type is drawn as an MPU until it gets its own branch.
    when (mpuModel.layoutItemTypeModel) {
        // The custom banner takes no image size or load callback, so contentImageSize and
        // onMpuImageLoadEvent are ignored for this type.
        LayoutItemTypeModel.CUSTOM_BANNER ->
            SponsoredCustomBannerCarouselLayout(
                mpuModel = mpuModel,
                onMpuSponsoredClick = onMpuSponsoredClick,
                onAdChoiceLogoClick = onAdChoiceLogoClick
            )
        // The same click callback is passed under the double card's own parameter name,
        // onSponsoredDoubleCardClick.
        LayoutItemTypeModel.DOUBLE_CARD ->
            SponsoredDoubleCardLayout(
                imageSize = contentImageSize,
                mpuModel = mpuModel,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
                onCardImageLoadEvent = onMpuImageLoadEvent,
                onSponsoredDoubleCardClick = onMpuSponsoredClick
            )
        else -> {
            SponsoredMpuCarouselLayout(
                imageSize = contentImageSize,
                mpuModel = mpuModel,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
                onMpuImageLoadEvent = onMpuImageLoadEvent,
                onMpuSponsoredClick = onMpuSponsoredClick
            )
        }
    }
}
