/*
 * Immutable settings for the lock screen's more-news button: its labels, width and badge flags.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class MoreNewsButtonModel(
    val loadingProgressLabel: String,
    val loadingCompletedLabel: String,
    val hasFullWidth: Boolean,
    val hasBadge: Boolean,
    val showBadge: Boolean,
)
