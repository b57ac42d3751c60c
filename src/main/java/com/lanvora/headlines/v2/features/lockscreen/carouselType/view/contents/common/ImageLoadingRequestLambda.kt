/*
 * Adapts the image loader's Loading state into an OnImageLoadRequest event for the stored content
 * item.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import coil.compose.AsyncImagePainter
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

private class ImageLoadingRequestLambda(
    private val contentModel: ContentItemModel,
    private val onContentImageLoadEvent: (ImageLoadEvent) -> Unit,
) : (AsyncImagePainter.State.Loading) -> Unit {

    /**
     * The contents of the Loading state are dropped, so listeners learn only which content item's
     * image request has started.
     */
    override fun invoke(state: AsyncImagePainter.State.Loading) {
        onContentImageLoadEvent(
            ImageLoadEvent.OnImageLoadRequest(
                contentItemModel = contentModel
            )
        )
    }
}
