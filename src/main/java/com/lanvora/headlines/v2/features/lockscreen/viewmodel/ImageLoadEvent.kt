/*
 * Image load events for a content item: request, success, and error with a message. The root is
 * abstract, not sealed, so a when over it needs else.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

abstract class ImageLoadEvent {
    data class OnImageLoadRequest(
        val contentItemModel: ContentItemModel
    ) : ImageLoadEvent()

    data class OnImageLoadSuccess(
        val contentItemModel: ContentItemModel
    ) : ImageLoadEvent()

    data class OnImageLoadError(
        val contentItemModel: ContentItemModel,
        val message: String
    ) : ImageLoadEvent()
}
