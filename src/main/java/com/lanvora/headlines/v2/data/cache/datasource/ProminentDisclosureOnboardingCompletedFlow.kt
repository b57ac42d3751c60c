/*
 * Exposes whether prominent disclosure onboarding is completed as a Flow<Boolean>, reading that
 * key from each Preferences snapshot the wrapped upstream emits and forwarding one Boolean per
 * snapshot.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProminentDisclosureOnboardingCompletedFlow(
    private val flow: Flow<Preferences>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(Collector(collector))
    }

    class Collector<T>(private val collector: FlowCollector<Boolean>) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Until the key is first written the lookup returns null, which is emitted as false.
            val result = (value as Preferences)[
                CacheOnboardingPreferencesDataSource.prominentDisclosureOnboardingCompletedKey
            ] ?: false
            collector.emit(result)
        }
    }
}
