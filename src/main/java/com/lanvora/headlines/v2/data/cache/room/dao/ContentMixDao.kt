package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Transaction
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity

/**
 * Combines the screen and screen-set DAOs so that multi-table writes can run inside one Room
 * transaction.
 */
@Dao
interface ContentMixDao : ScreensDao, ScreenSetDao {

    /**
     * Both tables are cleared in one transaction, so a reader never sees screen sets without their
     * screens.
     */
    @Transaction
    suspend fun deleteAllContent() {
        deleteAllScreenSets()
        deleteAllScreens()
    }

    /**
     * Each set is stored first; its screens then take the id the set was given.
     */
    @Transaction
    suspend fun insertAll(screenSets: List<ScreenSetAndScreensEntity>) {
        screenSets.forEach { set ->
            val id = insertScreenSet(set.screenSetEntity).toInt()
            insertScreenEntities(set.screens.map { it.copy(screenSetId = id) })
        }
    }

    /**
     * The screens are stored in one transaction.
     */
    @Transaction
    suspend fun insertScreens(screens: ArrayList<ScreenEntity>) {
        insertScreenEntities(screens)
    }

    /**
     * Reads back the set after the screen update inside the same transaction, so the all-seen
     * check includes this write.
     */
    @Transaction
    suspend fun updateScreen(screen: ScreenEntity) {
        updateScreenEntity(screen)
        getScreenSetAndScreens(screen.screenSetId)?.let {
            // The screen set is marked seen only once every screen in it has been seen.
            if (it.screens.all { screen -> screen.isSeen }) {
                this.updateScreenSet(it.screenSetEntity.copy(isSeen = true))
            }
        }
    }
}
