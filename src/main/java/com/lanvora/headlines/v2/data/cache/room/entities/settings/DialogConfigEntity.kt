/*
 * Room entity that describes a dialog: its id, icon URL, title, a list of description strings, a
 * left and a right action button embedded as columns, and an optional checkbox label.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity

@Entity
data class DialogConfigEntity(
    @ColumnInfo
    val id: String,
    @ColumnInfo
    val iconUrl: String,
    @ColumnInfo
    val title: String,
    @ColumnInfo
    val descriptions: List<String>,
    @Embedded
    val actionButtonLeft: ActionButtonEntity,
    @Embedded
    val actionButtonRight: ActionButtonEntity,
    @ColumnInfo
    val checkboxDisplayLabel: String?
)
