package com.lanvora.headlines.v2.features.onboarding.model

/**
 * Holds the display frequency settings.
 *
 * @param thresholdInMinutes Threshold in minutes, or null if none is set.
 * @param intervalInMinutes Interval in minutes, or null if none is set.
 */
data class DisplayFrequencyModel (
    val thresholdInMinutes: Int?,
    val intervalInMinutes: Int?
)
