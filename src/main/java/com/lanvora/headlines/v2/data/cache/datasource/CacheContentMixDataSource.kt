package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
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
      contentMixDao.deleteExpiredScreenSets(timeUtil.getCurrentTimeSeconds())
  suspend fun getMixItemsByAction(action: UserActionEntity, limit: Int) =
      contentMixDao.countScreensForUserActionAfter(action, timeUtil.getCurrentTimeSeconds(), limit) ?: 0
  /**
   * minItems and days are passed through unchanged along with the current elapsed realtime.
   */
  suspend fun getMixItemsByActionRange(action: UserActionEntity, minItems: Int, days: Int) =
      contentMixDao.getUnseenScreensForUserActionAfter(action, timeUtil.getCurrentTimeSeconds(), days, minItems)
  /**
   * Unlike the action-based queries, this one passes no current time to the DAO.
   */
  suspend fun getMixItemsByCount(count: Int) = contentMixDao.getScreenSetById(count)
  suspend fun getMixItemsOfType(type: LayoutItemTypeEntity) = contentMixDao.countScreensWithCarouselItemType(type) ?: 0
  /**
   * The two layout types are fixed here, and callers cannot choose others.
   */
  suspend fun getMpuAndBannerItems() =
      contentMixDao.countScreensWithDefaultLayout(LayoutItemTypeEntity.MPU, LayoutItemTypeEntity.BANNER) ?: 0
  suspend fun getRecentMixItemsByAction(action: UserActionEntity, weeks: Int) =
      contentMixDao.getUnseenUnfetchedScreensForUserAction(action, timeUtil.getCurrentTimeSeconds(), weeks)
  suspend fun getLatestMixItemsByAction(action: UserActionEntity) =
      contentMixDao.countScreensForUserAction(action, timeUtil.getCurrentTimeSeconds()) ?: 0
  suspend fun deleteMixItemsByAction(
      action: UserActionEntity,
      limit: Int
  ) = contentMixDao.getUnseenScreensForUserAction(action, limit)
  suspend fun clearMixItems() = contentMixDao.markScreensNotFetched()
  suspend fun clearMixCache() = contentMixDao.deleteAllContent()

  suspend fun insertMixItems(list: List<ScreenSetAndScreensEntity>) = contentMixDao.insertAll(list)
  suspend fun insertScreen(item: ScreenEntity) = contentMixDao.updateScreen(item)
  suspend fun insertMixAll(list: List<ScreenEntity>) = contentMixDao.updateScreens(list)
}
