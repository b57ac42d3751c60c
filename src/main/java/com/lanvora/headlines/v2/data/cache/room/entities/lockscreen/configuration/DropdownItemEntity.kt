/*
 * Describes one dropdown entry with an icon, a label, an ItemActionEntity action and the
 * instruction dialogs tied to it. Each SerializedName key matches its property name.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class DropdownItemEntity(
    @SerializedName("icon") @ColumnInfo val icon : String,
    @SerializedName("label") @ColumnInfo val label : String,
    @SerializedName("action") @ColumnInfo val action: ItemActionEntity,
    @SerializedName("instructionDialogEntityList") @ColumnInfo val instructionDialogEntityList: List<InstructionDialogEntity>
)
