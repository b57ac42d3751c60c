/*
 * Maps a Preferences flow to the onboarding-completed flag: collect hands each downstream
 * collector to OnboardingCompletedCollector, which emits one Boolean per snapshot, false when
 * unset.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingCompletedFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emissions follow the order and timing of source, since nothing is buffered or filtered
        // here.
        source.collect(OnboardingCompletedCollector(collector))
    }

    class Collector<T>(private val collector: FlowCollector<Boolean>) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            val result = (value as Preferences)[CacheOnboardingPreferencesDataSource.onboardingCompletedKey]
                ?: false
            collector.emit(result)
        }
    }
}
