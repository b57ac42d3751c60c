package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity

class CacheContentMixDataSource @Inject constructor(
    private val contentMixDao: ContentMixDao,
    private val timeUtil: TimeUtil
) {
  /**
   * The current elapsed realtime is read on each call, so every query compares against the moment
   * it runs.
   */
  suspend fun getValidMixItems() =
      contentMixDao.getValidMixItems(timeUtil.getElapsedRealtime())
  suspend fun getMixItemsByAction(action: UserActionEntity, limit: Int) =
      contentMixDao.getMixItemsByAction(action, timeUtil.getElapsedRealtime(), limit)
  /**
   * minItems and days are passed through unchanged along with the current elapsed realtime.
   */
  suspend fun getMixItemsByActionRange(action: UserActionEntity, minItems: Int, days: Int) =
      contentMixDao.getMixItemsByActionRange(action, timeUtil.getElapsedRealtime(), minItems, days)
  /**
   * Unlike the action-based queries, this one passes no current time to the DAO.
   */
  suspend fun getMixItemsByCount(count: Int) = contentMixDao.getMixItemsByCount(count)
  suspend fun getMixItemsOfType(type: LayoutItemTypeEntity) = contentMixDao.getMixItemsOfType(type)
  /**
   * The two layout types are fixed here, and callers cannot choose others.
   */
  suspend fun getMpuAndBannerItems() =
      contentMixDao.getMpuAndBannerItems(LayoutItemTypeEntity.MPU, LayoutItemTypeEntity.BANNER)
  suspend fun getRecentMixItemsByAction(action: UserActionEntity, weeks: Int) =
      contentMixDao.getRecentMixItemsByAction(action, timeUtil.getElapsedRealtime(), weeks)
  suspend fun getLatestMixItemsByAction(action: UserActionEntity) =
      contentMixDao.getLatestMixItemsByAction(action, timeUtil.getElapsedRealtime())
  suspend fun deleteMixItemsByAction(
      action: UserActionEntity,
      limit: Int
  ) = contentMixDao.deleteMixItemsByAction(action, limit)
  suspend fun clearMixItems() = contentMixDao.clearMixItems()
  suspend fun clearMixCache() = contentMixDao.getAllScreenSetsAndScreens()

  suspend fun insertMixItems(list: java.util.ArrayList<*>) = contentMixDao.insertScreens(list)
  suspend fun insertScreen(item: ScreenEntity) = contentMixDao.updateScreen(item)
  suspend fun insertMixAll(list: java.util.ArrayList<*>) = contentMixDao.insertMixAll(list)
}
