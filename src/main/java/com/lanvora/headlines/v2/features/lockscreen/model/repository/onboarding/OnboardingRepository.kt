/*
 * Passes onboarding-completion checks straight through to the cache data source, either as a
 * one-off suspending read or as a Flow of the stored value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import kotlinx.coroutines.flow.Flow

internal class OnboardingRepository(
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource
) {

    suspend fun isOnboardingCompleted(): Boolean =
        cacheOnboardingPreferencesDataSource.isOnboardingCompleted()

    fun isOnboardingCompletedFlow(): Flow<Boolean> =
        cacheOnboardingPreferencesDataSource.isOnboardingCompletedFlow()
}
