/*
 * Classifies the device's active network as connected or not, as Wi-Fi or cellular, and for
 * cellular as a generation from 2G to 5G. Every property is recomputed from ConnectivityManager on
 * each read, so two reads can disagree if the network changes in between. networkType dispatches
 * through connectionType and, for cellular, through cellularNetworkType. cellularNetworkType picks
 * TelephonyManager or the legacy NetworkInfo subtype depending on what PermissionUtil reports.
 */
package com.lanvora.headlines.v2.data.network.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.RemoteException
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import timber.log.Timber

class ConnectionTypeUtilImpl(
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: TelephonyManager,
    private val permissionUtil: PermissionUtil
) : ConnectionTypeUtil {

    override val isConnected: Boolean
        get() {
            // activeNetwork may be null when no network is up; the capabilities are then null,
            // which the check below treats as disconnected.
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Connected needs Wi-Fi or cellular transport plus the internet capability, so an
            // Ethernet-only network reports false here.
            return networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities
                        .hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        )
                    ) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    override val networkType: AppNetworkType
        get() =
            try {
                // An UNKNOWN connection type, including having no active network, maps to NONE.
                when (this.connectionType) {
                    NetworkConnectionType.WIFI -> AppNetworkType.WIFI
                    NetworkConnectionType.CELLULAR -> this.cellularNetworkType
                    else -> AppNetworkType.NONE
                }
            } catch (e: RemoteException) {
                // RemoteException and SecurityException from the telephony lookup are logged and
                // reported as NONE instead of being thrown to callers.
                Timber.e(e, "Failed to get network type")
                AppNetworkType.NONE
            } catch (e: SecurityException) {
                Timber.e(e, "No Permission for Reading Network Type")
                AppNetworkType.NONE
            }

    val cellularNetworkType: AppNetworkType
        get() {
            // With either permission, the TelephonyManager data type is read; otherwise the
            // deprecated NetworkInfo subtype is used, which is null without an active network and
            // then falls through to UNKNOWN.
            val networkType =
                if (permissionUtil.hasRequiredPermissions() || permissionUtil.hasReadPrivilegedPhoneStatePermission())
                    telephonyManager.dataNetworkType
                else
                    connectivityManager.activeNetworkInfo?.subtype
            // For example, NETWORK_TYPE_HSPAP maps to THREE_G and NETWORK_TYPE_NR maps to FIVE_G;
            // any code not listed, including NETWORK_TYPE_UNKNOWN, yields UNKNOWN.
            return when (networkType) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager
                    .NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager
                    .NETWORK_TYPE_GSM -> AppNetworkType.TWO_G

                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager
                    .NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager
                    .NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager
                    .NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> AppNetworkType.THREE_G

                // 19 is the hidden NETWORK_TYPE_LTE_CA
                TelephonyManager.NETWORK_TYPE_IWLAN, TelephonyManager.NETWORK_TYPE_LTE, 19 -> AppNetworkType.FOUR_G

                TelephonyManager.NETWORK_TYPE_NR -> AppNetworkType.FIVE_G

                else -> AppNetworkType.UNKNOWN
            }
        }

    override val connectionType: NetworkConnectionType
        get() {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return when {
                // Wi-Fi is tested first, so a network reporting both transports is classed as
                // WIFI.
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> NetworkConnectionType.WIFI
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> NetworkConnectionType
                    .CELLULAR
                else -> NetworkConnectionType.UNKNOWN
            }
        }
}
