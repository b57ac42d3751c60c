/*
 * Pairs one screen model with an optional content type as a carousel item.
 * filterMpuWithContentType drops entries whose type is null.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

data class MpuContent(
  val contentType: ContentType?,
  val screenModel: ScreenModel
) : CarouselItem()
