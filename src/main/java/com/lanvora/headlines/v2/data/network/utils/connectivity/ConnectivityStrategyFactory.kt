package com.lanvora.headlines.v2.data.network.utils.connectivity

import javax.inject.Inject

import android.net.ConnectivityManager

/**
 * Factory class to create connectivity strategies.
 *
 * @param connectivityManager An instance of [ConnectivityManager] to manage network connectivity.
 */
class ConnectivityStrategyFactory @Inject constructor(
    private val connectivityManager: ConnectivityManager
) {

    /**
     * Creates a [ConnectivityPostApi24Strategy].
     *
     * @return An instance of [ConnectivityPostApi24Strategy] using the given [ConnectivityManager].
     */
    fun createStrategy(): ConnectivityPostApi24Strategy {
        // A new strategy per call, so each flow collection registers and unregisters its own
        // callback.
        return ConnectivityPostApi24Strategy(connectivityManager)
    }
}
