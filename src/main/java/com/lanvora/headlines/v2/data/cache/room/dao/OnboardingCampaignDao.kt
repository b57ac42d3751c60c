package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity

@Dao
interface OnboardingCampaignDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(onboardingCampaignEntity: OnboardingCampaignEntity)

    @Query("SELECT * from onboarding_campaign")
    suspend fun getAll(): OnboardingCampaignEntity?

    @Query("DELETE FROM onboarding_campaign")
    suspend fun deleteAll()
}
