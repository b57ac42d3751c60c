package com.lanvora.sharedlibs.mraid.model

/**
 * A data class that encapsulates the content of an MRAID advertisement.
 *
 * @property content The HTML content of the ad.
 * @property baseUrl The base URL for resolving relative paths within the ad content.
 *                   Defaults to an empty string.
 */
data class MraidAd(
    val baseUrl: String? = "",
    val content: String,
    val contentType: String = ""
)
