/*
 * Keeps onboarding campaign records in Room through the DAO, and keeps a separate integer
 * onboarding iteration counter in the Preferences DataStore that `context.userDataSource` exposes.
 * The campaign rows and the counter are stored independently, and no method here changes both.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CacheOnboardingCampaignDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val onboardingCampaignDao: OnboardingCampaignDao
) {
	
	companion object {
		// Keys
		private val CAMPAIGN_ONBOARDING_ITERATION: Preferences.Key<Int> =
			intPreferencesKey("campaign_onboarding_iteration")
	}
	
	suspend fun clearCampaigns() {
		// Only the Room rows are removed; the iteration counter in preferences keeps its value.
		onboardingCampaignDao.deleteAll()
	}
	
	suspend fun getCampaignOnboardingIteration(): Int {
		// `first()` takes one snapshot and stops collecting, so the call returns the current value
		// once rather than observing changes; a never-written key reads as 0.
		return context.userDataSource.data.map { preferences ->
			preferences[CAMPAIGN_ONBOARDING_ITERATION] ?: 0
		}.first<Int>()
	}
	
	suspend fun getCampaign(): OnboardingCampaignEntity? {
		// Returns a single entity, or null when no campaign row exists.
		return onboardingCampaignDao.getAll()
	}
	
	suspend fun insertCampaign(campaignEntity: OnboardingCampaignEntity) {
		onboardingCampaignDao.insert(campaignEntity)
	}
	
	suspend fun setCampaignOnboardingIteration(iteration: Int) {
		// The value is overwritten, not incremented, so callers must compute the next iteration
		// themselves, e.g. read 2 and then write 3.
		context.userDataSource.edit { preferences ->
			preferences[CAMPAIGN_ONBOARDING_ITERATION] = iteration
		}
	}
}
