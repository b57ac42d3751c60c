/*
 * Gives access to app configuration stored in the onboarding and settings preference data sources.
 * Only the onboarding-completed flow is exposed here.
 */
package com.lanvora.headlines.v2.model.repository

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class MainConfigurationRepository @Inject constructor(
    private val onboardingPreference: CacheOnboardingPreferencesDataSource,
    private val settingsPreference: CacheSettingsPreferencesDataSource,
) {

    /**
     * The custom getter calls isOnboardingCompletedFlow() on every access rather than keeping one
     * flow in a field.
     */
    val onboardingCompletedFlow
        get() = onboardingPreference.isOnboardingCompletedFlow()
}
