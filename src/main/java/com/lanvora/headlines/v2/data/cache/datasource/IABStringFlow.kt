/*
 * Adapts a Preferences flow into nullable String values, and each downstream collect starts its
 * own upstream collection through a new IABStringCollector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IABStringFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(IABStringCollector(collector))
    }
}
