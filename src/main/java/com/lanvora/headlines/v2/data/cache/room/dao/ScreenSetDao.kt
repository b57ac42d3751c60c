package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity

/**
 * The `screen_set` table; the queries are those of ContentMixDao_Impl.
 */
@Dao
interface ScreenSetDao {
    /**
     * Returns the row id, which is the set's id when it was inserted with id 0.
     */
    suspend fun insertScreenSet(screenSet: ScreenSetEntity): Long

    suspend fun deleteScreenSet(screenSet: ScreenSetEntity)

    suspend fun deleteAllScreenSets()

    suspend fun updateScreenSet(screenSet: ScreenSetEntity)

    suspend fun deleteExpiredScreenSets(currentTime: Long): Int

    /**
     * Reads the set with the given id.
     */
    suspend fun getScreenSetById(screenSetId: Int): ScreenSetEntity?

    suspend fun getScreenSetAndScreens(screenSetId: Int): ScreenSetAndScreensEntity?
}
