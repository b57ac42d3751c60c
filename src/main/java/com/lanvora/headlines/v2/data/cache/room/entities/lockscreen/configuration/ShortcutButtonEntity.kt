/*
 * Describes one shortcut button: its icon URL, action, tooltip, lockscreen flag, shortcut type,
 * position and dropdown items. Gson can read it from JSON, and Room can store it as a row keyed by
 * id.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class ShortcutButtonEntity(

    @PrimaryKey @SerializedName("id") val id: String,
    @ColumnInfo @SerializedName("iconUrl") val iconUrl: String,
    @ColumnInfo @SerializedName("action") val action: String,
    @Embedded @SerializedName("toolTipEntity") val toolTipEntity: ToolTipEntity,
    @ColumnInfo @SerializedName("showOnLockscreen") val showOnLockscreen: Boolean,
    @ColumnInfo @SerializedName("shortCutTypeEntity") val shortCutTypeEntity: ShortcutTypeEntity,
    @ColumnInfo @SerializedName("position") val position: Int,
    @ColumnInfo @SerializedName("dropdownItem") val dropdownItem: List<DropdownItemEntity>
)
