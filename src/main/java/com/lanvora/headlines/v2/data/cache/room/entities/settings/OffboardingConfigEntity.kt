/*
 * Value holding an offboarding screen's title, description, two button texts, an embedded
 * comments-input block and a list of reason strings as Room columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class OffboardingConfigEntity(
    @ColumnInfo
    val id: String,
    @ColumnInfo
    val title: String,
    @ColumnInfo
    val description: String,
    @ColumnInfo
    val cancelButtonText: String,
    @ColumnInfo
    val disableButtonText: String,
    @Embedded
    val additionalComments: AdditionalCommentsInputEntity,
    @ColumnInfo
    val reasons: List<String>
)
