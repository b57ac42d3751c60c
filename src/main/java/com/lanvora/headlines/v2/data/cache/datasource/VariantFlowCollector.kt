/*
 * Emits the VARIANT string of each Preferences snapshot, with a default when the key is absent, so
 * downstream never receives null.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VariantFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    collector.emit(value[CacheSessionDataSource.VARIANT] ?: "")
  }
}
