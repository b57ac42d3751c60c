/*
 * Pairs one layout item type with its content directives, a list that Room can store only through
 * a type converter.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class ScreenItemEntity(
        @ColumnInfo val layoutItemType: LayoutItemTypeEntity,
        @ColumnInfo val contentDirectives: List<ContentDirectiveEntity>
)
