package com.lanvora.headlines.v2.features.inappreview.model

import com.google.gson.annotations.SerializedName

/**
 * Text labels for the in-app review love dialog.
 */
data class InAppReviewLoveDialogUiModel(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("subtitle")
        val subtitle: String = "",
        @SerializedName("buttonPositive")
        val buttonPositive: String = "",
        @SerializedName("buttonNegative")
        val buttonNegative: String = "",
)
