package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

/**
 * General Model object to handle the ad loading error
 *
 * @param throwable optional error throwable
 * @param message optional String describing the ad loading error
 */
data class AdError(
    val throwable: Throwable?,
    val message: String?
)
