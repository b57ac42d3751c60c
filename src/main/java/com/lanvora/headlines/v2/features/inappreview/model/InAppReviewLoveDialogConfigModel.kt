package com.lanvora.headlines.v2.features.inappreview.model

import com.google.gson.annotations.SerializedName

/**
 * Remote config for the love dialog. Defaults keep it disabled with zero waits and no seen-card
 * minimum, though Gson may bypass them when parsing.
 */
data class InAppReviewLoveDialogConfigModel(
        // whether the love dialog is enabled
        @SerializedName("enabled")
        val enabled: Boolean = false,
        // hours to wait before the dialog may first appear
        @SerializedName("firstAppearanceHours")
        val firstAppearanceHours: Int = 0,
        // interval between two love dialogs
        @SerializedName("coolOffPeriodHours")
        val coolOffPeriodHours: Int = 0,
        // how many seen cards are required before displaying the dialog
        @SerializedName("minSeenCards")
        val minSeenCards: Int = 0,
)
