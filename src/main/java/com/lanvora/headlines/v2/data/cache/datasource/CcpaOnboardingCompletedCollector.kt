/*
 * Reads the CCPA onboarding flag from each Preferences snapshot and forwards it to the wrapped
 * Boolean collector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CcpaOnboardingCompletedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key reads as false, so the downstream collector never receives null.
        val state = value[CacheOnboardingPreferencesDataSource.ccpaOnboardingCompletedKey] ?: false
        collector.emit(state)
    }
}
