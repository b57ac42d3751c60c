/*
 * Pairs a start time and an end time, both held as strings.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class CachingDuration(
    val startTime: String,
    val endTime: String,
)
