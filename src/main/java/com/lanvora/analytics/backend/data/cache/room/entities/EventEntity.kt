package com.lanvora.analytics.backend.data.cache.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row for one queued event; id 0 lets Room assign the key on insert.
 */
@Entity(tableName = "analytics_events")
data class EventEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val timeStampInSeconds: Long,
    val eventName: String,
    val params: Map<String, String>
)
