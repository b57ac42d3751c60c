/*
 * Cold flow that maps each preferences snapshot from upstream to the kebab red dot flag. It emits
 * one Boolean per upstream emission, without removing repeats.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShouldShowKebabRedDotFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key reads as false, so the dot stays hidden until the flag is written.
            val showKebabRedDot = value[CacheSettingsPreferencesDataSource.SHOULD_SHOW_KEBAB_RED_DOT] ?: false
            collector.emit(showKebabRedDot)
        }
    }
}
