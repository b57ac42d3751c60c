package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity

@Dao
interface PrivacyConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrivacyConfiguration(entity: PrivacyConfigurationEntity)
}
