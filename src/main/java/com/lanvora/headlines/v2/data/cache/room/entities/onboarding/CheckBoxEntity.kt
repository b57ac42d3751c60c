/*
 * Carries a checkbox label and its starting checked state, read from the check_box_config JSON and
 * embedded into the campaign row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
data class CheckBoxEntity(
        @SerializedName(value = "label") @ColumnInfo val label: String,
        @SerializedName(value = "is_checked") @ColumnInfo val isChecked: Boolean
)
