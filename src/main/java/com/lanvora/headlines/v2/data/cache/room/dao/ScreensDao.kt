/*
 * Declares suspend operations over screen entities: bulk insert and update, resetting a fetched
 * state, clearing the table, counts filtered by layout item types or by user action and time, and
 * lists of unseen screens chosen by user action, timestamp and counts.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity

/**
 * The `screen` table; the queries are those of ContentMixDao_Impl.
 */
@Dao
interface ScreensDao {

    suspend fun insertScreenEntities(screens: List<ScreenEntity>)

    suspend fun updateScreens(screens: List<ScreenEntity>)

    suspend fun updateScreenEntity(screenEntity: ScreenEntity)

    suspend fun markScreensNotFetched()

    suspend fun deleteAllScreens()

    /**
     * Counts screens whose default layout has the given MPU and banner item types.
     */
    suspend fun countScreensWithDefaultLayout(mpuItemType: LayoutItemTypeEntity, bannerItemType: LayoutItemTypeEntity): Int?

    suspend fun getUnseenUnfetchedScreensForUserAction(act: UserActionEntity, timestamp: Long, additional: Int): List<ScreenEntity>

    /**
     * Takes the same action, timestamp and additional arguments as
     * getUnseenUnfetchedScreensForUserAction, plus previousScreenCount.
     */
    suspend fun getUnseenScreensForUserActionAfter(
        act: UserActionEntity,
        timestamp: Long,
        additional: Int,
        previousScreenCount: Int
    ): List<ScreenEntity>

    /**
     * Counts screens whose carousel item has the given type.
     */
    suspend fun countScreensWithCarouselItemType(item: LayoutItemTypeEntity): Int?

    suspend fun countScreensForUserActionAfter(act: UserActionEntity, timestamp: Long, previousCount: Int): Int?

    suspend fun getUnseenScreensForUserAction(action: UserActionEntity, additional: Int): List<ScreenEntity>

    /**
     * Like the other count methods here, it returns a nullable Int, so callers must handle null.
     */
    suspend fun countScreensForUserAction(act: UserActionEntity, timestamp: Long): Int?
}
