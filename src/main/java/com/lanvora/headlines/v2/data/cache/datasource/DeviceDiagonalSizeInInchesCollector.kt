/*
 * Sends the DEVICE_DIAGONAL_SIZE entry of every Preferences snapshot downstream, emitting null
 * rather than a default value when the key is missing.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DeviceDiagonalSizeInInchesCollector(
    private val collector: FlowCollector<Double?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[CacheSessionDataSource.DEVICE_DIAGONAL_SIZE])
    }
}
