/*
 * Turns a stream of preferences snapshots into a stream of booleans that say whether to show the
 * headlines toggle item. Collecting it collects the source and emits one boolean for each
 * snapshot.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ShouldShowHeadlinesToggleItemFlow(private val source: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream emission produces exactly one emission here, even when the boolean has not
        // changed; for example, two snapshots that both hold false emit false twice.
        source.collect { preferences ->
            // The toggle item is shown when nothing has been stored yet.
            collector.emit(preferences[CacheSettingsPreferencesDataSource.SHOULD_SHOW_HEADLINES_TOGGLE_ITEM] ?: true)
        }
    }

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val showHeadlinesToggleItem = value[CacheSettingsPreferencesDataSource.SHOULD_SHOW_HEADLINES_TOGGLE_ITEM] ?: true
            collector.emit(showHeadlinesToggleItem)
        }
    }
}
