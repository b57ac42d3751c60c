package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity

@Dao
interface OnboardingConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: OnboardingConfigurationEntity)

    @Query("SELECT * from onboarding_configuration")
    suspend fun getOnboardingConfiguration(): OnboardingConfigurationEntity?
}
