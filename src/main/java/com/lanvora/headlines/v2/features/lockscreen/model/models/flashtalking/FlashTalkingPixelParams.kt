/*
 * Groups the string values that describe one ad placement for a pixel request.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking

data class FlashTalkingPixelParams(
    val placementName: String,
    val transactionId: String,
    val adProvider: String,
    val adSize: String
)
