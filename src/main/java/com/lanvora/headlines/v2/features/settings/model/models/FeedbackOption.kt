/*
 * Holds a feedback choice's title and whether it is selected.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

data class FeedbackOption(
    val title: String,
    val isSelected: Boolean
) : Serializable
