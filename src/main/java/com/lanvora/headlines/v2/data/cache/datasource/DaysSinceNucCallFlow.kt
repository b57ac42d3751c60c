/*
 * Adapts a Preferences flow into nullable Int values by collecting upstream through a
 * DaysSinceNucCallCollector that wraps the caller's collector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DaysSinceNucCallFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(DaysSinceNucCallCollector(collector))
    }
}
