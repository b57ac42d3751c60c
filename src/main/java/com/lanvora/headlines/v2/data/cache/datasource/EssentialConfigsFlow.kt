/*
 * Turns a Preferences flow into a Boolean flow; each collect call wraps the downstream collector
 * and collects the upstream anew.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EssentialConfigsFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(EssentialConfigsFlowCollector(collector))
  }
}
