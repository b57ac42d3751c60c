package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity

@Dao
interface SettingsConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSettingsConfiguration(settingsConfigurationEntity: SettingsConfigurationEntity)

    @Query("SELECT * from settings_configuration")
    suspend fun loadSettingsConfiguration(): SettingsConfigurationEntity?
}
