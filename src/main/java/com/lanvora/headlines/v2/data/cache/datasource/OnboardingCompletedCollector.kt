/*
 * Reads the onboarding-completed flag from each Preferences snapshot and forwards it to the
 * wrapped collector, one value per snapshot.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OnboardingCompletedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key reads as false, so the downstream collector never receives null.
        val state = value[CacheOnboardingPreferencesDataSource.onboardingCompletedKey] ?: false
        collector.emit(state)
    }
}
