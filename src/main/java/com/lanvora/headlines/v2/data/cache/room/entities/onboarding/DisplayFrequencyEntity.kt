/*
 * Stores two minute-based display frequency values, a threshold and an interval, as a Room row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class DisplayFrequencyEntity(
        @ColumnInfo val thresholdInMinutes: Long,
        @ColumnInfo val intervalInMinutes: Long
)
