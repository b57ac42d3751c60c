package com.lanvora.sharedlibs.inappreview.model

import com.google.gson.annotations.SerializedName

/**
 * Feedback option for the dialog, it can be checked or not by the user.
 *
 * @param title The title of the feedback option.
 * @param isSelected Whether the option is selected.
 */
data class FeedbackOption(
    @SerializedName("title")
    val title: String,
    @SerializedName("isSelected")
    val isSelected: Boolean
)
