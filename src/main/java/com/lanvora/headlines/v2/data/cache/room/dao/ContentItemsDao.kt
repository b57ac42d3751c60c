/*
 * Declares the Room data-access calls for cached content items, looked up by backend source and
 * layout item type, with counts and deletions driven by times in seconds. Its one method with a
 * body, getContentItemAndMarkAsSeen, chains the unseen lookup with an update, so a caller takes an
 * item and flags it as seen in one call.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

@Dao
interface ContentItemsDao {
    suspend fun insertContentItems(items: ArrayList<ContentItemEntity>)

    suspend fun queryFirstUnseenContentItem(
        backendSource: BackendSourceEntity,
        itemType: LayoutItemTypeEntity
    ): ContentItemEntity?

    suspend fun getContentItem(
        backendSource: BackendSourceEntity,
        contentType: LayoutItemTypeEntity
    ): ContentItemEntity?

    suspend fun deleteAll()

    suspend fun updateContentItem(contentItem: ContentItemEntity)

    suspend fun deleteExpired(nowSeconds: Long): Int

    suspend fun countValidUnseen(contentType: LayoutItemTypeEntity, nowSeconds: Long): Int?

    suspend fun countUnseenFetchedAfter(contentType: LayoutItemTypeEntity, sessionStartTimeInSeconds: Long): Int?

    suspend fun countExpired(): Int?

    suspend fun deleteBeforeSessionExpiry(sessionStartTimeInSeconds: Long): Int

    /**
     * Returns null when no unseen item matches. Otherwise it writes back a copy with seen set to
     * true and returns that copy, not the row as it was read.
     */
    suspend fun getContentItemAndMarkAsSeen(
        backendSource: BackendSourceEntity,
        contentItemType: LayoutItemTypeEntity
    ): ContentItemEntity? {
        val contentItem = queryFirstUnseenContentItem(backendSource, contentItemType)
        val seenContentItem = if (contentItem != null) ContentItemEntity.copyWithSeen(contentItem, true) else null
        if (seenContentItem != null) {
            updateContentItem(seenContentItem)
        }
        return seenContentItem
    }
}
