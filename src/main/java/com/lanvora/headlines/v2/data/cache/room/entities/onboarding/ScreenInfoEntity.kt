/*
 * Describes the text, icons and button labels of one onboarding screen, stored as columns of
 * whichever entity embeds it.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Room needs type converters to store the list and map fields, since SQLite has no column type for
 * them; only checkboxDisplayLabel may be null.
 */
@Entity
data class ScreenInfoEntity(
    @ColumnInfo
    val id: String,
    @ColumnInfo
    val iconUrl: String,
    @ColumnInfo
    val title: String,
    @ColumnInfo
    val descriptions: List<String>,
    @ColumnInfo
    val termsText: String,
    @ColumnInfo
    val rightButtonLabel: String,
    @ColumnInfo
    val leftButtonLabel: String,
    @ColumnInfo
    val checkboxDisplayLabel: String?,
    @ColumnInfo
    val textWithLink: Map<String, String>,
    @ColumnInfo
    val featureIconUrls: List<String>
)
