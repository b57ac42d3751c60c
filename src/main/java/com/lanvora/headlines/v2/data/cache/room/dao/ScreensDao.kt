package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity

@Dao
interface ScreensDao {

    /**
     * Takes a nullable list of any element type; callers may pass null.
     */
    suspend fun insertScreens(screens: List<*>?)

    /**
     * Takes both the current and the replacement layout item type, so the old value can identify
     * what to change.
     */
    suspend fun updateLayoutItemType(
        layoutItemType: LayoutItemTypeEntity,
        updatedLayoutItemType: LayoutItemTypeEntity
    )

    /**
     * Actions are addressed by screen id and position together; the delete variants use only one
     * of them.
     */
    suspend fun insertUserAction(userAction: UserActionEntity, id: Long, position: Int)

    /**
     * Returns Unit, so the snapshot is not handed back to the caller through this signature.
     */
    suspend fun getScreenSnapshot()

    suspend fun updateUserAction(userAction: UserActionEntity, id: Long, position: Int)

    suspend fun updateUserActionState(userAction: UserActionEntity, id: Long, position: Int, state: Int)

    suspend fun deleteUserAction(userAction: UserActionEntity, position: Int)

    suspend fun deleteUserActionById(userAction: UserActionEntity,id: Long)

    suspend fun insertLayoutItems(items: List<*>?)

    suspend fun deleteLayoutItemType(layoutItemType: LayoutItemTypeEntity)

    suspend fun deleteAllScreens()
}
