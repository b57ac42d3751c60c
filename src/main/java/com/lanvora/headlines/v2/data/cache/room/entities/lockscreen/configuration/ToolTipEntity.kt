/*
 * Title and description text for a shortcut's tooltip. When embedded in a shortcut button, these
 * fields become columns of that table, and Gson reads them from the title and description keys.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class ToolTipEntity(
    @ColumnInfo @SerializedName("title") val title: String,
    @ColumnInfo @SerializedName("description") val description: String
)
