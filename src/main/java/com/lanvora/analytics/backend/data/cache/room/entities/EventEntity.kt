package com.lanvora.analytics.backend.data.cache.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row for one queued event; id 0 lets Room assign the key on insert.
 */
@Entity
data class EventEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val eventName: String,
    val params: Map<String, Any>,
    val timeStampInSeconds: Long
)
