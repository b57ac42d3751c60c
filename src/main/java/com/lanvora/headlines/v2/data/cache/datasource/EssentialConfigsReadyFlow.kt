/*
 * Exposes the ready flag from a Preferences flow as Booleans, handing each snapshot to
 * EssentialConfigsReadyFlowCollector on every collect call.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EssentialConfigsReadyFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(EssentialConfigsReadyFlowCollector(collector))
  }
}
