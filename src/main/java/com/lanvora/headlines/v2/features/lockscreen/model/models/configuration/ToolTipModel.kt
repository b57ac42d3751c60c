/*
 * Holds the title and description text for a tooltip.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

import com.google.gson.annotations.SerializedName

data class ToolTipModel(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "description") val description: String,
)
