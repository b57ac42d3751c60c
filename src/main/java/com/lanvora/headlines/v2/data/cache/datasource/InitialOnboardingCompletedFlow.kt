/*
 * Exposes a Preferences flow as a Boolean flow of the initial onboarding flag by wrapping each
 * downstream collector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitialOnboardingCompletedFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects source anew, keeping its order of snapshots.
        source.collect(
            InitialOnboardingCompletedCollector(collector)
        )
    }
}
