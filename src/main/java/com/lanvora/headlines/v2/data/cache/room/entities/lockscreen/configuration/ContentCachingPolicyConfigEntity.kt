/*
 * Describes a caching policy with an enabled flag, an interval in seconds and a time window.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

/**
 * Because the window is embedded, its startTime and endTime become columns of this entity.
 */
@Entity
data class ContentCachingPolicyConfigEntity(
    @ColumnInfo
    val isEnabled: Boolean,
    @ColumnInfo
    val cacheIntervalInSeconds: Long,
    @Embedded
    val cacheDurationEntity: CachingDurationEntity,
)
