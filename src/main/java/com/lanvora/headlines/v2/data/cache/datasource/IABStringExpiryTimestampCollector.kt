/*
 * Emits IAB_STRING_EXPIRY_TIMESTAMP from each Preferences snapshot and uses 0L when it is absent,
 * so downstream cannot tell an unset value from a stored zero.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IABStringExpiryTimestampCollector(
    private val collector: FlowCollector<Long>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[CacheSessionDataSource.IAB_STRING_EXPIRY_TIMESTAMP] ?: 0L)
    }
}
