/*
 * Holds the labels and display flags for the more-news button.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Embedded in LockscreenConfigurationEntity, so these four fields become columns of that
 * configuration row.
 */
@Entity
data class MoreNewsButtonEntity(
    @ColumnInfo val loadingProgressLabel: String,
    @ColumnInfo val loadingCompletedLabel: String,
    @ColumnInfo val hasFullWidth: Boolean,
    @ColumnInfo val hasBadge: Boolean,
)
