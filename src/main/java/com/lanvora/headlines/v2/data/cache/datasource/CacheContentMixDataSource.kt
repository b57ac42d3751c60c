/*
 * Exposes screen set and screen cache operations over ContentMixDao, mostly as direct
 * pass-throughs. Several queries also receive the current wall-clock seconds from TimeUtil, read
 * fresh on each call, so results can change between calls even when nothing is stored. Every count
 * turns a null DAO result into zero. Paged reads take a caller-supplied limit, and the After
 * variants also take a lastScreenId from the caller so a read can continue past screens it already
 * holds.
 */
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
   * The current wall-clock time in seconds is read on each call, so every query compares against
   * the moment it runs.
   */
  suspend fun deleteExpiredScreenSets() =
      contentMixDao.deleteExpiredScreenSets(timeUtil.getCurrentTimeSeconds())
  /**
   * The arguments reach the DAO as action, current seconds and lastScreenId. A null result becomes
   * zero.
   */
  suspend fun countUnfetchedScreensForActionAfter(action: UserActionEntity, lastScreenId: Int) =
      contentMixDao.countScreensForUserActionAfter(action, timeUtil.getCurrentTimeSeconds(), lastScreenId) ?: 0
  /**
   * lastScreenId and limit are passed through unchanged along with the current wall-clock seconds.
   */
  suspend fun getUnseenScreensForActionAfter(action: UserActionEntity, lastScreenId: Int, limit: Int) =
      contentMixDao.getUnseenScreensForUserActionAfter(action, timeUtil.getCurrentTimeSeconds(), limit, lastScreenId)
  suspend fun getScreenSetById(screenSetId: Int) = contentMixDao.getScreenSetById(screenSetId)
  suspend fun countScreensWithCarouselItemType(type: LayoutItemTypeEntity) = contentMixDao.countScreensWithCarouselItemType(type) ?: 0
  /**
   * MPU and BANNER are fixed here, so callers cannot choose which layout types are counted. A null
   * result gives zero.
   */
  suspend fun countDefaultMpuBannerScreens() =
      contentMixDao.countScreensWithDefaultLayout(LayoutItemTypeEntity.MPU, LayoutItemTypeEntity.BANNER) ?: 0
  /**
   * limit is forwarded unchanged together with the current seconds read at call time.
   */
  suspend fun getUnseenUnfetchedScreensForAction(action: UserActionEntity, limit: Int) =
      contentMixDao.getUnseenUnfetchedScreensForUserAction(action, timeUtil.getCurrentTimeSeconds(), limit)
  suspend fun countUnfetchedScreensForAction(action: UserActionEntity) =
      contentMixDao.countScreensForUserAction(action, timeUtil.getCurrentTimeSeconds()) ?: 0
  /**
   * Unlike the other unseen-screen reads, this one passes no current time to the DAO, only the
   * action and the limit.
   */
  suspend fun getUnseenScreensForAction(
      action: UserActionEntity,
      limit: Int
  ) = contentMixDao.getUnseenScreensForUserAction(action, limit)
  suspend fun markUnseenScreensNotFetched() = contentMixDao.markScreensNotFetched()
  suspend fun clearMixCache() = contentMixDao.deleteAllContent()

  suspend fun insertMixItems(list: List<ScreenSetAndScreensEntity>) = contentMixDao.insertAll(list)
  suspend fun updateScreen(item: ScreenEntity) = contentMixDao.updateScreen(item)
  suspend fun updateScreens(list: List<ScreenEntity>) = contentMixDao.updateScreens(list)
}
