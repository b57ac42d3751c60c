/*
 * Turns each Preferences snapshot into the opt-out state record timestamp and emits it to the
 * wrapped collector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class OptOutStateRecordTimestampCollector(private val
        optOutStateRecordTimestampCollector : FlowCollector<Long>): FlowCollector<Preferences> {
    override suspend fun emit(`value`: Preferences) {
        // A missing key falls back to 0L, so downstream always receives a non-null Long.
        val optOutStateRecordTimestampValue=`value`[CacheSessionDataSource.OPT_OUT_STATE_RECORD_TIMESTAMP] ?: 0L
        optOutStateRecordTimestampCollector.emit(optOutStateRecordTimestampValue)
    }
}
