/*
 * Room record describing a category by name, image URL and a colour given as a hex code string.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class CategoryEntity(
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val imageUrl: String,
    @ColumnInfo
    val colourHexCode: String
)
