/*
 * Reads and writes the lockscreen configuration through Room. The read returns a Flow of at most
 * one row, which is null when the table is empty. Saving replaces any row with a conflicting key,
 * and deleting clears every row.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LockscreenConfigurationDao {
    @Query("SELECT * from lockscreen_configuration limit 1")
    fun getLockscreenConfiguration(): Flow<LockscreenConfigurationEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLockscreenConfiguration(screenConfiguration: LockscreenConfigurationEntity)

    @Query("DELETE FROM lockscreen_configuration")
    suspend fun deleteLockscreenConfiguration()
}
