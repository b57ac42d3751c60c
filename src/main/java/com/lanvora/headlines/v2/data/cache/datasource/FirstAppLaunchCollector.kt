/*
 * Emits FIRST_APP_LAUNCH from each Preferences snapshot and uses 0L when the key is unset, so
 * downstream always receives a non-null Long.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FirstAppLaunchCollector(
    private val collector: FlowCollector<Long>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[CacheSessionDataSource.FIRST_APP_LAUNCH] ?: 0L)
    }
}
