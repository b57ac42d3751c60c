/*
 * Describes one landing page list item: a label, a toggle label, an icon, a description and an
 * action to run.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.landing

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity

/**
 * Instances are stored inside LandingPageEntity's listItem column, which Room can only save
 * through a type converter.
 */
@Entity
data class ListItemEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val label: String,
    @ColumnInfo val icon: String,
    @ColumnInfo val description: String,
    @ColumnInfo val labelToggle: String,
    @ColumnInfo val action: ItemActionEntity,
)
