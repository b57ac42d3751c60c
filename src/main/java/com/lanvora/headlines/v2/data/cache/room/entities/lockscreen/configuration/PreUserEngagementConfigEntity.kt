/*
 * Room-mapped value that pairs a pre-click count with a post-click count, each stored as an
 * integer column.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class PreUserEngagementConfigEntity(
    @ColumnInfo val preClickCount: Int,
    @ColumnInfo val postClickCount: Int
)
