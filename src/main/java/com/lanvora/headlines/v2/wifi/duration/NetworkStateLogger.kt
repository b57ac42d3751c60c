/*
 * Turns connectivity changes into analytics user properties. startMonitoring launches a collector
 * on the injected IO scope, and each emission updates the connection-status property. A connected
 * emission also logs the Wi-Fi duration kept in the session cache, converted to a unit chosen by
 * remote config. Nothing is logged until startMonitoring is called, and each call starts another
 * collector.
 */
package com.lanvora.headlines.v2.wifi.duration

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NetworkStateLogger @Inject constructor(
    private val networkMonitor: NetworkMonitor,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val sessionDataSource: CacheSessionDataSource,
    private val timeUtil: TimeUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope
) {

    private fun updateConnectionStatusProperty() {
        // The property value is the network subtype in lower case.
        val subType = connectionTypeUtil.networkType.subType.lowercase()
        propertiesLogger.logProperty(USER_PROPERTY_CONNECTION_STATUS, subType)
    }

    private fun logWifiDuration(duration: Long) {
        val wifiDurationTimeUnit = remoteConfig.wifiConnectedDurationUnit
        // An unknown or unmatched remote-config unit name falls back to DAYS.
        val convertTo = WifiConnectionDurationUnit.values().find { it.unitName == wifiDurationTimeUnit }
            ?: WifiConnectionDurationUnit.DAYS
        propertiesLogger.logProperty(
            USER_PROPERTY_NETWORK_IN_WIFI,
            timeUtil.convertDuration(duration, convertTo).toString()
        )
    }

    fun startMonitoring() {
        // The collector runs until the scope is cancelled.
        coroutineScopeIo.launch {
            networkMonitor.observeConnectivityAsFlow()
                .collect {
                    // A false emission means disconnected: only the status is logged and the
                    // stored duration is left as is.
                    if (!it) {
                        updateConnectionStatusProperty()
                        return@collect
                    }
                    // Connected but not on Wi-Fi: reset the stored Wi-Fi duration
                    if (connectionTypeUtil.networkType != AppNetworkType.WIFI) {
                        sessionDataSource.setUserInWifiDuration(0)
                    }
                    // This read comes after any reset, so a connection that is not Wi-Fi logs a
                    // duration of 0.
                    val duration = sessionDataSource.getUserInWifiDuration()
                    logWifiDuration(duration)
                    updateConnectionStatusProperty()
                }
        }
    }

    private companion object {
        const val USER_PROPERTY_CONNECTION_STATUS = "connection_status"
        const val USER_PROPERTY_NETWORK_IN_WIFI = "network_in_wifi"
    }

}
