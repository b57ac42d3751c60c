/*
 * Describes one stored lock-screen screen, keyed by screenId and tied to its set by screenSetId,
 * with the layout fields flattened inline through Embedded.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ScreenEntity(
    @PrimaryKey val screenId: Int,
    @ColumnInfo val screenSetId: Int,
    @Embedded val layoutEntity: LayoutEntity,
    @ColumnInfo val isSeen: Boolean,
    @ColumnInfo val isContentFetched: Boolean,
)
