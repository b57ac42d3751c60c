/*
 * Maps every Preferences snapshot to the ESSENTIAL_CONFIGS_READY flag and emits false when that
 * key is absent.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EssentialConfigsFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    collector.emit(value[CacheSessionDataSource.ESSENTIAL_CONFIGS_READY] ?: false)
  }
}
