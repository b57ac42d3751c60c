/*
 * Holds a fetch time window as start and end seconds.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class FetchDurationModel(
    val startTimeInSeconds: Int,
    val endTimeInSeconds: Int
)
