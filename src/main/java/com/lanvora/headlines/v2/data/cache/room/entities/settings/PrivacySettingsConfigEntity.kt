/*
 * Embeds two link items and a delete-data dialog configuration, and keeps a nullable list of
 * further link items in one column.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class PrivacySettingsConfigEntity(
    @Embedded
    val privacySettingsItem: LinkItemEntity,
    @Embedded
    val deleteMyDataItem: LinkItemEntity,
    @Embedded
    val deleteMyDataDialogConfig: DialogConfigEntity,
    @ColumnInfo
    val linkItems: List<LinkItemEntity>?
)
