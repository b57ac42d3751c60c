/*
 * Reads the upgrade onboarding completed key from each Preferences snapshot of the wrapped
 * upstream and emits it as a Boolean; each collect starts a fresh collection of that upstream.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpgradeOnboardingCompletedFlow(
    private val flow: Flow<Preferences>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(Collector(collector))
    }

    class Collector<T>(private val collector: FlowCollector<Boolean>) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            // A missing key emits false rather than skipping the snapshot.
            val result = (value as Preferences)[CacheOnboardingPreferencesDataSource.upgradeOnboardingCompletedKey]
                ?: false
            collector.emit(result)
        }
    }
}
