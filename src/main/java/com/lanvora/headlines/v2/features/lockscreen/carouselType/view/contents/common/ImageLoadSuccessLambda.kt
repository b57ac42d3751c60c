/*
 * Adapts the image loader's Success state into an OnImageLoadSuccess event tagged with the stored
 * content item.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import coil.compose.AsyncImagePainter
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

private class ImageLoadSuccessLambda(
    private val contentModel: ContentItemModel,
    private val onContentImageLoadEvent: (ImageLoadEvent) -> Unit,
) : (AsyncImagePainter.State.Success) -> Unit {

    /**
     * Only the content item is reported, so listeners cannot see the loaded image or its painter
     * state.
     */
    override fun invoke(state: AsyncImagePainter.State.Success) {
        onContentImageLoadEvent(
            ImageLoadEvent.OnImageLoadSuccess(
                contentItemModel = contentModel
            )
        )
    }

}
