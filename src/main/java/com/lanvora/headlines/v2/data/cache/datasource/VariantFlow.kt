/*
 * Presents the VARIANT preference as a String flow; each collect wraps the downstream collector in
 * VariantFlowCollector and collects the upstream.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VariantFlow(private val upstream: Flow<Preferences>) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(VariantFlowCollector(collector))
  }
}
