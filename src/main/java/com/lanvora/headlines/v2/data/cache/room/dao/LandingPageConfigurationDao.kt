/*
 * Declares the Room access to landing_configuration. Saving replaces any row with the same key,
 * and reading returns one stored entity, or null when the table is empty.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity

@Dao
interface LandingPageConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLandingPageConfiguration(landingPageEntity: LandingPageEntity)

    @Query("SELECT * from landing_configuration")
    suspend fun getLandingPageConfiguration(): LandingPageEntity?
}
