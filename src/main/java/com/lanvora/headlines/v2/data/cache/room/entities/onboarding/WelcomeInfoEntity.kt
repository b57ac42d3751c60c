/*
 * Describes one record that Gson fills from JSON and Room stores as a table row: text fields, a
 * list, a map, and three optional sub-objects flattened into the same row by @Embedded.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * The JSON key for textWithLink is textLink. Renaming the property alone keeps parsing intact, but
 * changing the annotation breaks it. Room reads an embedded object back as null when all of its
 * columns are null.
 */
@Entity
data class WelcomeInfoEntity(
    @ColumnInfo
    @SerializedName("id")
    val id: String,
    @ColumnInfo
    @SerializedName("iconUrl")
    val iconUrl: String,
    @ColumnInfo
    @SerializedName("logoUrl")
    val logoUrl: String,
    @ColumnInfo
    @SerializedName("title")
    val title: String,
    @ColumnInfo
    @SerializedName("descriptions")
    val descriptions: List<String>,
    @ColumnInfo
    @SerializedName("termsText")
    val termsText: String,
    @ColumnInfo
    @SerializedName("buttonLabel")
    val buttonLabel: String,
    @ColumnInfo
    @SerializedName("textLink")
    val textWithLink: Map<String, String>,
    @SerializedName("closeButton")
    @Embedded
    val closeButton: CloseButtonEntity?,
    @SerializedName("checkBox")
    @Embedded
    val checkBox: CheckBoxEntity?,
    @SerializedName("remindMeLaterButton")
    @Embedded
    val remindMeLaterButton: RemindMeLaterButtonEntity?
)
