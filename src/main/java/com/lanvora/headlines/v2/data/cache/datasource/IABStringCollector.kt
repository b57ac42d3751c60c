/*
 * Passes the IAB_STRING entry of each Preferences snapshot to the wrapped collector, which
 * receives null whenever that key has not been stored.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IABStringCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[CacheSessionDataSource.IAB_STRING])
    }
}
