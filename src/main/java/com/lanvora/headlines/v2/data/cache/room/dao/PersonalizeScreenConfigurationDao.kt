/*
 * Declares the suspend Room read and write of the personalize screen configuration entity.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity

@Dao
interface PersonalizeScreenConfigurationDao {

    /**
     * Selects all rows with no filter; the nullable single result takes the first row, or null
     * when the table is empty.
     */
    @Query("SELECT * from personalize_screen_configuration")
    suspend fun getConfiguration(): PersonalizeScreenConfigurationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfiguration(configuration: PersonalizeScreenConfigurationEntity)
}
