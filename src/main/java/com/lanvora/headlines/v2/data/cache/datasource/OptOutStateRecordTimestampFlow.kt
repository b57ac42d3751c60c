/*
 * Wraps a Preferences flow as a Flow<Long> of the opt-out timestamp, and every collect call starts
 * a new upstream collection with its own collector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class OptOutStateRecordTimestampFlow(private val upstream: Flow<Preferences>): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(OptOutStateRecordTimestampCollector(collector))
    }
}
