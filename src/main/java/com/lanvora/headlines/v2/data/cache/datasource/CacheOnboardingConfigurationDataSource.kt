/*
 * Passes reads and writes of the single onboarding configuration entity straight through to its
 * Room DAO, with no caching or transformation of its own.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity

class CacheOnboardingConfigurationDataSource @Inject constructor(
    private val onboardingConfigurationDao: OnboardingConfigurationDao
) {
	suspend fun getOnboardingConfiguration(): OnboardingConfigurationEntity? {
		// Null means no configuration has been saved yet.
		return onboardingConfigurationDao.getOnboardingConfiguration()
	}
	
	suspend fun saveOnboardingConfiguration(onboardingConfigurationEntity: OnboardingConfigurationEntity) {
		// Whether this replaces or keeps an existing row is decided by the DAO's insert
		// definition.
		return onboardingConfigurationDao.insert(onboardingConfigurationEntity)
	}
}
