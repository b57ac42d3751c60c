/*
 * Holds a fetch window as start and end times in seconds.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

data class FetchDurationEntity(
    val startTimeInSeconds: Int,
    val endTimeInSeconds: Int,
)
