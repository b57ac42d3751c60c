package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity

@Dao
interface ScreenSetDao {
    /**
     * Carries no Room insert, query or delete annotation, so no SQL is attached to these methods
     * here.
     */
    suspend fun insertScreenSet(screenSet: ScreenSetEntity)

    suspend fun deleteScreenSetById(id: Long)

    suspend fun deleteScreenSetsOfType(type: Int)

    suspend fun updateScreenSet(screenSet: ScreenSetEntity)
}
