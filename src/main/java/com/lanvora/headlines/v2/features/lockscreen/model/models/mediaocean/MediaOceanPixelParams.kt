/*
 * Immutable data class of five strings; equal instances share every field value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.mediaocean

data class MediaOceanPixelParams(
    val placementName: String,
    val transactionId: String,
    val adProvider: String,
    val adSize: String,
    val creativeType: String,
)
