/*
 * Turns the image loader's Error state into an OnImageLoadError event for one content item and
 * sends it through the stored callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import coil.compose.AsyncImagePainter
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

private class ImageLoadErrorLambda(
    private val contentModel: ContentItemModel,
    private val onContentImageLoadEvent: (ImageLoadEvent) -> Unit,
) : (AsyncImagePainter.State.Error) -> Unit {

    override fun invoke(error: AsyncImagePainter.State.Error) {
        // A throwable with no message, such as a bare exception, is reported as "Unknown Error",
        // so the event never has a null message.
        val message = error.result.throwable.message ?: "Unknown Error"
        onContentImageLoadEvent(
            ImageLoadEvent.OnImageLoadError(
                message = message,
                contentItemModel = contentModel
            )
        )
    }
}
