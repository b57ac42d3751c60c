/*
 * Turns connectivity callbacks into a Flow of Boolean: each collection first sends the current
 * state, then registers its own default-network callback that forwards available and lost events,
 * and unregisters it on close. distinctUntilChanged drops repeats, so an initial true followed by
 * onAvailable yields a single true.
 */
package com.lanvora.headlines.v2.data.network.utils.connectivity

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkMonitorImpl(
    private val connectivityFactory: ConnectivityStrategyFactory,
    private val connectionTypeUtil: ConnectionTypeUtil
) : NetworkMonitor {
    override fun observeConnectivityAsFlow(): Flow<Boolean> =
        callbackFlow {

            /*
            Emit the current state first so that collectors get notified right away
            */
            trySend(connectionTypeUtil.isConnected)
            val strategy = connectivityFactory.createStrategy()
            val callback = strategy.onConnectionAvailable { connected ->
                trySend(connected)
            }
            strategy.registerCallback(callback)
            // Suspends until the collector cancels, then unregisters this collection's callback.
            awaitClose {
                strategy.unregisterCallback(callback)
            }
        }.distinctUntilChanged()
}
