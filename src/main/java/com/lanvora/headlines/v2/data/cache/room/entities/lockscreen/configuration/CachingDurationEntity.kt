/*
 * Holds a start and end time as strings, embedded by the content caching policy.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class CachingDurationEntity(
    @ColumnInfo
    val startTime: String,
    @ColumnInfo
    val endTime: String,
)
