/*
 * Reads the initial onboarding flag from each Preferences snapshot and forwards it to the wrapped
 * collector, one value per snapshot.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class InitialOnboardingCompletedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key becomes false, so nothing null is emitted.
        val state = value[CacheOnboardingPreferencesDataSource.initialOnboardingCompletedKey] ?: false
        collector.emit(state)
    }
}
