/*
 * Defines the Room row for one stored content item, keyed by its string id. Category and ad choice
 * settings are embedded as columns prefixed category_ and ad_choice_, so their fields sit beside
 * the item's own columns in one table.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContentItemEntity(
    @PrimaryKey val id: String,
    @ColumnInfo val title: String,
    @ColumnInfo val description: String,
    @ColumnInfo val imageUrl: String,
    @ColumnInfo val clickUrl: String,
    @ColumnInfo val publishTimestamp: Long,
    @Embedded(prefix = "category_") val category: CategoryEntity,
    @ColumnInfo val expiryInSeconds: Int,
    @ColumnInfo val publisherName: String,
    @ColumnInfo val layoutItemType: LayoutItemTypeEntity,
    @ColumnInfo val showOnLockscreen: Boolean,
    @Embedded(prefix = "ad_choice_") val adChoiceConfig: AdChoiceConfigEntity,
    @ColumnInfo val fetchTimeInSeconds: Long,
    @ColumnInfo val isSeen: Boolean,
    @ColumnInfo val impressionMetadata: String,
    @ColumnInfo val isAppLink: Boolean,
    @ColumnInfo val backendSource: BackendSourceEntity,
    @ColumnInfo val postClickContentType: PostClickContentTypeEntity,
    @ColumnInfo val widgetClickUrl: String,
    @ColumnInfo val impressionTrackerUrlsList: List<String>,
    @ColumnInfo val googleAttributionUrl: String?
) {
    companion object {
        /**
         * Returns a new instance that differs from the given one only in isSeen; the id and every
         * other field are kept, so the result still matches the original row's primary key.
         */
        fun copyWithSeen(entity: ContentItemEntity, isSeen: Boolean) =
            entity.copy(isSeen = isSeen)
    }
}
