/*
 * Turns a Preferences flow into a non-null Long flow by passing every upstream snapshot through a
 * FirstAppLaunchCollector bound to the downstream collector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstAppLaunchFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(FirstAppLaunchCollector(collector))
    }
}
