package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity

/**
 * Combines the screen and screen-set DAOs so that multi-table writes can run inside one Room
 * transaction.
 */
@Dao
interface ContentMixDao : ScreensDao, ScreenSetDao {

    @Transaction
    @Query("SELECT * FROM screen_set")
    suspend fun getAllScreenSetsAndScreens(): List<ScreenSetAndScreensEntity>

    /**
     * Both tables are cleared in one transaction, so a reader never sees screen sets without their
     * screens.
     */
    @Transaction
    suspend fun deleteScreenSetAndScreens() {
        deleteAllScreenSets()
        deleteAllScreens()
    }

    /**
     * Each set is inserted first because its row id becomes the foreign key stamped onto each of
     * its screens.
     */
    @Transaction
    suspend fun saveScreenSetAndScreens(screenSetAndScreens: List<ScreenSetAndScreensEntity>) {
        screenSetAndScreens.forEach {
            val screenSetId = insertScreenSet(it.screenSetEntity)
            val screens = it.screens
                .map { item -> ScreenEntity.withScreenSetId(item, screenSetId.toInt()) }
            insertLayoutItems(screens)
        }
    }

    @Transaction
    @Query("SELECT * from screen_set where id = :screenSetId")
    suspend fun getScreenSetAndScreens(screenSetId: Int): ScreenSetAndScreensEntity?

    @Update
    suspend fun updateScreen(screenEntity: ScreenEntity)

    /**
     * Reads back the set after the screen update inside the same transaction, so the all-seen
     * check includes this write.
     */
    @Transaction
    suspend fun updateScreenAndScreenSet(screenEntity: ScreenEntity) {
        updateScreen(screenEntity)
        getScreenSetAndScreens(screenEntity.screenSetId)?.let {
            // The screen set is updated only once every screen in it has been seen.
            if (it.screens.all { screen -> screen.isSeen }) {
                this.updateScreenSet(it.screenSetEntity)
            }
        }
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateScreens(screens: ArrayList<ScreenEntity>)
}
