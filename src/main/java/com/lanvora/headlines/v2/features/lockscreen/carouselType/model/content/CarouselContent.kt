/*
 * Holds the content shown in a lockscreen carousel, possibly none.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

data class CarouselContent(val mpuContent: ContentType?)
