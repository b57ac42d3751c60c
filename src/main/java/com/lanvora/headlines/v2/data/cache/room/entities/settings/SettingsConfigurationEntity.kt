/*
 * Maps one settings configuration to a Room table row keyed by an integer id, with the toggle
 * item, privacy item and the two config objects flattened into its columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room sets each nullable embedded field to null when every column of that field is null in the
 * stored row.
 */
@Entity
data class SettingsConfigurationEntity(
  @PrimaryKey val id: Int,
  @Embedded val headlineToggleItem: LinkItemEntity,
  @Embedded val privacySettingsItem: LinkItemEntity?,
  @ColumnInfo val linkItems: List<LinkItemEntity>,
  @Embedded val headlinesToggleConfig: HeadlinesToggleConfigEntity,
  @Embedded val privacySettingsConfig: PrivacySettingsConfigEntity?
)
