/*
 * Gson target for the media_ocean_pixel_config JSON; @SerializedName maps the JSON names onto the
 * renamed properties.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MediaOceanConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("pid")
    val providerId: String,
    @SerializedName("tracking_url")
    val pixelUrl: String
)
