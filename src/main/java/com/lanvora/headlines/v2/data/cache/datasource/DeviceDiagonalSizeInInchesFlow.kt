/*
 * Each collect call subscribes to upstream again and wraps the caller's collector in a fresh
 * DeviceDiagonalSizeInInchesCollector, which maps each snapshot to a Double value.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceDiagonalSizeInInchesFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        upstream.collect(DeviceDiagonalSizeInInchesCollector(collector))
    }
}
