/*
 * Carries the tooltip title and description, read from JSON keys of the same names.
 */
package com.lanvora.headlines.v2.inappupdate.model

import com.google.gson.annotations.SerializedName

data class InAppUpdateToolTipModel(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,
)
