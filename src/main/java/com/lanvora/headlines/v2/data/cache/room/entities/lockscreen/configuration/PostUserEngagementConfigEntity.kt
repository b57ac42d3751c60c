/*
 * Room-mapped value that holds a post-click count and a minimum unseen screen count as two integer
 * columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class PostUserEngagementConfigEntity(
    @ColumnInfo val postClickCount: Int,
    @ColumnInfo val minUnseenScreenCount: Int
)
