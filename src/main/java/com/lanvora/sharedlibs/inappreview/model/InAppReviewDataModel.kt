/*
 * Carries the review dialog's texts, its feedback option list and the manual-feedback character
 * limit; each field's Gson SerializedName key matches its property name, so renaming a property
 * leaves the JSON key unchanged.
 */
package com.lanvora.sharedlibs.inappreview.model

import com.google.gson.annotations.SerializedName

/**
 * Grouped with the style and callbacks inside InAppReviewDialogModel.
 */
data class InAppReviewDataModel(
    @SerializedName("dialogTitle")
    val dialogTitle: String,
    @SerializedName("dialogSubtitle")
    val dialogSubtitle: String,
    @SerializedName("dialogOptionsTitle")
    val dialogOptionsTitle: String,
    @SerializedName("dialogFeedbackOptions")
    val dialogFeedbackOptions: List<FeedbackOption>,
    @SerializedName("manualFeedbackTitle")
    val manualFeedbackTitle: String,
    @SerializedName("manualFeedbackPlaceholderText")
    val manualFeedbackPlaceholderText: String,
    @SerializedName("manualFeedbackMaxChars")
    val manualFeedbackMaxChars: Int,
    @SerializedName("submitButtonText")
    val submitButtonText: String,
    @SerializedName("submitSuccessMessage")
    val submitSuccessMessage: String
)
