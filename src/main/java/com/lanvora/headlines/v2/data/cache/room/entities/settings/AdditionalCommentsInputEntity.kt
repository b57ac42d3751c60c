/*
 * Plain Room column value holding a free-text input's label, placeholder, optional-text marker and
 * maximum length.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo

data class AdditionalCommentsInputEntity(
    @ColumnInfo
    val label: String,
    @ColumnInfo
    val placeholder: String,
    @ColumnInfo
    val optionalText: String,
    @ColumnInfo
    val maxLength: Int
)
