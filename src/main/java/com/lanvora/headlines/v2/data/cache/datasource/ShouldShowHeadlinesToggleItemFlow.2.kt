package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to whether the headlines toggle item shows; one Boolean is
 * emitted per upstream emission, unchanged values included.
 */
class ShouldShowHeadlinesToggleItemFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An absent key counts as true, so the item shows until a value is stored.
            val showHeadlinesToggleItem = value[CacheSettingsPreferencesDataSource.showHeadlinesToggleKey()] ?: true
            collector.emit(showHeadlinesToggleItem)
        }
    }
}
