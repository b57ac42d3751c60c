/*
 * Bundles a content item, image size, description, modifier and load-event callback, then passes
 * them all to ImageComponentWithLoadState when composed.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

/**
 * Holds everything ImageComponentWithLoadState needs, so the image with its load callbacks can be
 * composed later from one object.
 */
private class ImageComponentLambda(
    private val contentModel: ContentItemModel,
    private val imageSize: Size,
    private val onContentImageLoadEvent: (ImageLoadEvent) -> Unit,
    private val contentDescription: String,
    private val modifier: Modifier
) {
    /**
     * The arguments are passed by name, so reordering the constructor fields cannot misroute them;
     * the callback object is forwarded as it is, not wrapped.
     */
    @Composable
    operator fun invoke() = ImageComponentWithLoadState(
        contentModel = contentModel,
        imageSize = imageSize,
        onContentImageLoadEvent = onContentImageLoadEvent,
        contentDescription = contentDescription,
        modifier = modifier
    )
}
