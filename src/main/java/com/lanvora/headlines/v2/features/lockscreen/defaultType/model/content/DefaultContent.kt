/*
 * Holds the MPU and banner results loaded for one default screen; either may be null.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model.content

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

internal data class DefaultContent(
    val mpuContent: ContentType?,
    val bannerContent: ContentType?
)
