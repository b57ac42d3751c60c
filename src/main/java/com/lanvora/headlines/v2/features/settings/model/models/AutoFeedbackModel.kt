/*
 * Groups a title and description with a list of feedback options, Java-serializable.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

data class AutoFeedbackModel(
    val title: String,
    val description: String,
    val feedbackOptions: List<FeedbackOption>
) : Serializable
