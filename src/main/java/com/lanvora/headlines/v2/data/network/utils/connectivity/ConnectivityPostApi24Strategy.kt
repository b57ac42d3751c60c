package com.lanvora.headlines.v2.data.network.utils.connectivity

import android.net.ConnectivityManager
import android.net.Network

/**
 * Connectivity strategy for Android API versions 24 (Android N) and above.
 *
 * Provides a simplified approach to handling network connectivity for Android 7.0 (Nougat) and above.
 * It uses the [ConnectivityManager.registerDefaultNetworkCallback] method to register network callbacks.
 *
 * @param connectivityManager An instance of [ConnectivityManager] to manage network connectivity.
 */
class ConnectivityPostApi24Strategy(
    private val connectivityManager: ConnectivityManager
) : ConnectivityStrategy {

    /**
     * Creates a [ConnectivityManager.NetworkCallback] that notifies about the network availability status.
     *
     * @param onConnectionStateAvailable A callback that is invoked with `true` when the network is available
     * and `false` when the network is lost.
     */
    fun onConnectionAvailable(
        onConnectionStateAvailable: (Boolean) -> Unit
    ): ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {

        /**
         * Called when a network becomes available.
         *
         * @param network The [Network] object representing the newly available network.
         */
        override fun onAvailable(network: Network) {
            // The default network can switch without a loss in between, so this may fire again
            // while already connected; the flow's distinctUntilChanged drops the repeat.
            super.onAvailable(network)
            onConnectionStateAvailable(true)
        }

        /**
         * Called when a network is lost.
         *
         * @param network The [Network] object representing the lost network.
         */
        override fun onLost(network: Network) {
            super.onLost(network)
            // Losing the default network reports false even if another network takes over; a
            // following onAvailable restores true.
            onConnectionStateAvailable(false)
        }
    }

    /**
     * Registers a network callback to listen for changes in network connectivity.
     *
     * @param callback The [ConnectivityManager.NetworkCallback] to handle connectivity changes.
     */
    fun registerCallback(callback: ConnectivityManager.NetworkCallback) {
        // Tracks only the system default network, not every network; each registered callback must
        // later be unregistered with the same instance.
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    /**
     * Unregisters the previously registered network callback.
     *
     * @param callback The [ConnectivityManager.NetworkCallback] to unregister.
     */
    fun unregisterCallback(callback: ConnectivityManager.NetworkCallback) {
        // Must receive the exact instance passed to registerCallback; a callback never registered
        // makes this throw.
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
