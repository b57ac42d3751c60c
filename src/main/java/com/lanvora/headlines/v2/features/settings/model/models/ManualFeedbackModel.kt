/*
 * Immutable Serializable value holding feedback prompt texts, a feedback type, and a character
 * limit with its display text.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

data class ManualFeedbackModel(
    val title: String,
    val placeholderText: String,
    val feedbackType: String,
    val charLimit: Int,
    val charLimitDisplay: String,
    val feedbackText: String
) : Serializable
