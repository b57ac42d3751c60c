/*
 * Stores the landing page as one Room row keyed by an integer id, with all list items kept in a
 * single column.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.landing

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room flattens the embedded text animation's url and text into columns of this table and reads
 * them back as null when both columns are null.
 */
@Entity
data class LandingPageEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo val headerDescription: String,
    @ColumnInfo val headerImageUrl: String,
    @ColumnInfo val listItem: List<ListItemEntity>,
    @ColumnInfo val videoUrl: String,
    @ColumnInfo val backgroundAnimationUrl: String,
    @ColumnInfo val foregroundAnimationUrl: String,
    @Embedded val textAnimation: TextAnimationEntity?,
    @ColumnInfo val footerDescription: String
)
