/*
 * Wraps the cached onboarding campaign data source, mapping the stored campaign to a model and
 * passing saves, clears and iteration updates straight through. Each method suspends and only
 * delegates; the availability check and the retrieval each read the cache afresh, so they can
 * disagree if it changes between calls.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingCampaignDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingCampaignModel

class OnboardingCampaignRepository @Inject constructor(
    private val cacheOnboardingCampaignDataSource: CacheOnboardingCampaignDataSource,
) {
    /**
     * True only when the data source returns a non-null campaign; the entity is not mapped.
     */
    suspend fun isOnboardingCampaignAvailable(): Boolean {
        return cacheOnboardingCampaignDataSource.getCampaign() != null
    }

    /**
     * Null when nothing is cached, otherwise the entity mapped to a model.
     */
    suspend fun getOnboardingCampaign(): OnboardingCampaignModel? {
        return cacheOnboardingCampaignDataSource.getCampaign()?.toOnboardingCampaignModel()
    }

    suspend fun saveOnboardingCampaign(campaignEntity: OnboardingCampaignEntity) {
        cacheOnboardingCampaignDataSource.insertCampaign(campaignEntity)
    }

    suspend fun clearOnboardingCampaign() {
        cacheOnboardingCampaignDataSource.clearCampaigns()
    }

    /**
     * Passes the id to setCampaignOnboardingIteration on the data source.
     */
    suspend fun deleteOnboardingCampaignById(id: Int) {
        cacheOnboardingCampaignDataSource.setCampaignOnboardingIteration(id)
    }

    /**
     * The return type is inferred from getCampaignOnboardingIteration.
     */
    suspend fun getCachedOnboardingCampaign() = cacheOnboardingCampaignDataSource.getCampaignOnboardingIteration()
}
