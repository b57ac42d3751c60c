package com.lanvora.headlines.v2.data.network.utils.connectivity

import kotlinx.coroutines.flow.Flow

/**
 * Collectors always receive the current state first, then only changes.
 */
interface NetworkMonitor {
    /**
    Emits the connectivity state change in the form of a Flow.
    It hides the implementation details (fully works with flows).
    Makes sure flows get notified from initial state
     */
    fun observeConnectivityAsFlow(): Flow<Boolean>
}
