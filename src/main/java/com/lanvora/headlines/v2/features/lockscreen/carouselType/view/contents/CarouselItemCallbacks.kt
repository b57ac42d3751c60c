/*
 * Bundles the four event handlers that CarouselItem hands to its content views, so one value is
 * passed instead of four lambdas.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import android.view.InputEvent
import androidx.compose.runtime.Immutable
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

@Immutable
data class CarouselItemCallbacks(
    val onItemClick: (contentItemModel: ContentItemModel, inputEvent: InputEvent?) -> Unit,
    val onAdChoiceLogoClick: (adChoiceConfigModel: AdChoiceConfigModel) -> Unit,
    val onAdContentEvent: (adContentEvent: AdContentEvent) -> Unit,
    val onImageLoadEvent: (imageLoadEvent: ImageLoadEvent) -> Unit,
)
