/*
 * Forwards the ESSENTIAL_CONFIGS_READY value of each Preferences snapshot downstream, so an absent
 * key reads as false rather than null.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EssentialConfigsReadyFlowCollector(
  private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    collector.emit(value[CacheSessionDataSource.ESSENTIAL_CONFIGS_READY] ?: false)
  }
}
