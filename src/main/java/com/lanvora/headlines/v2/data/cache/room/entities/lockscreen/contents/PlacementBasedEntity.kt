/*
 * Room entity holding a list of placement strings in one column.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class PlacementBasedEntity(
    @ColumnInfo val placements: List<String>
)
