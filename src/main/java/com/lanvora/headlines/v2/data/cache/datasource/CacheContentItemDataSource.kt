/*
 * Exposes content item cache operations over ContentItemsDao. It adds only two things to the DAO
 * calls: the current wall-clock seconds from TimeUtil for the valid-unseen count, and zero in
 * place of any null count. Callers pass their own time to expiry deletion, fetched-after counts
 * and session cleanup, so those values must use the same units as the stored times.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

class CacheContentItemDataSource @Inject constructor(
    private val contentItemsDao: ContentItemsDao,
    private val timeUtil: TimeUtil
) {
  suspend fun deleteExpiredItems(time: Long) = contentItemsDao.deleteExpired(time)
  /**
   * Validity is checked against the current wall-clock time in seconds, so stored times must use
   * that same clock.
   */
  suspend fun countValidUnseenItemsOfType(type: LayoutItemTypeEntity) =
      contentItemsDao.countValidUnseen(type, timeUtil.getCurrentTimeSeconds()) ?: 0
  suspend fun countUnseenItemsOfTypeFetchedAfter(type: LayoutItemTypeEntity, time: Long) =
      contentItemsDao.countUnseenFetchedAfter(type, time) ?: 0
  /**
   * ArrayList(list) hands the DAO a separate copy, so later changes to the caller's list do not
   * reach it.
   */
  suspend fun insertItems(list: List<ContentItemEntity>) = contentItemsDao.insertContentItems(ArrayList(list))
  suspend fun updateItem(item: ContentItemEntity) = contentItemsDao.updateContentItem(item)
  suspend fun deleteItemsBefore(time: Long) = contentItemsDao.deleteBeforeSessionExpiry(time)
  suspend fun clearContentItems() = contentItemsDao.deleteAll()
  /**
   * A null count from the DAO becomes zero, so the result is true only when the count is above
   * zero.
   */
  suspend fun hasExpiredContent(): Boolean = (contentItemsDao.countExpired() ?: 0) > 0
  suspend fun getFirstUnseenItem(source: BackendSourceEntity, type: LayoutItemTypeEntity) =
      contentItemsDao.getContentItem(source, type)
}
