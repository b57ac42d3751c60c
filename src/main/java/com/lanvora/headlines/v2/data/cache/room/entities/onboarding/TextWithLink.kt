/*
 * Pairs a display label with a URL, matched to the JSON "label" and "url" keys.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import com.google.gson.annotations.SerializedName

data class TextWithLink(
    @SerializedName("label") var label: String,
    @SerializedName("url") var url: String
)
