/*
 * Describes an instruction dialog with an id, image URL, title, two string lists and left and
 * right ActionButtonEntity buttons. Gson maps each field from the JSON key with the same name.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.SerializedName
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity

/**
 * Both buttons are embedded, so Room stores each button's fields as columns of this entity instead
 * of in a separate table.
 */
@Entity
data class InstructionDialogEntity(
    @SerializedName("id") @ColumnInfo val id: String,
    @SerializedName("imageUrl") @ColumnInfo val imageUrl: String,
    @SerializedName("title") @ColumnInfo val title: String,
    @SerializedName("description") @ColumnInfo val description: List<String>,
    @SerializedName("descriptionItems") @ColumnInfo val descriptionItems: List<String>,
    @SerializedName("actionButtonLeft") @Embedded val actionButtonLeft: ActionButtonEntity,
    @SerializedName("actionButtonRight") @Embedded val actionButtonRight: ActionButtonEntity
)
