/*
 * Holds the text label of a remind-me-later button, read from the JSON "label" key.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class RemindMeLaterButtonEntity(
    @ColumnInfo
    @SerializedName("label")
    val label: String
)
