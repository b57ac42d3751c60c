/*
 * Holds onboarding campaign content that Gson parses from JSON using the SerializedName keys and
 * Room stores as a table row; the checkbox, close and remind-me-later configs are flattened into
 * this row's columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * On read, Room sets a nullable embedded config to null only when every one of its columns is
 * null, and it stores the terms-of-use link list only through a type converter.
 */
@Entity
data class CampaignDataEntity(
        @SerializedName(value = "title") @ColumnInfo val title: String,
        @SerializedName(value = "image_url") @ColumnInfo val imageUrl: String,
        @SerializedName(value = "logo_url") @ColumnInfo val logoUrl: String,
        @SerializedName(value = "description") @ColumnInfo val description: String,
        @SerializedName(value = "cta_button_label") @ColumnInfo val ctaButtonLabel: String,
        @SerializedName(value = "check_box_config") @Embedded val checkBoxEntity: CheckBoxEntity?,
        @SerializedName(value = "close_button_config") @Embedded val closeButtonEntity: CloseButtonEntity?,
        @SerializedName(value = "remind_me_later_button_config") @Embedded val remindMeLaterButtonEntity: RemindMeLaterButtonEntity?,
        @SerializedName(value = "terms_of_use_text") @ColumnInfo val termsOfUseText: String,
        @SerializedName(value = "terms_of_use_links") @ColumnInfo val textWithLink: List<TextWithLink>
)
