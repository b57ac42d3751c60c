package com.lanvora.headlines.v2.analytics.backend

import javax.inject.Inject

import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

import java.io.Serializable
import kotlinx.coroutines.flow.first

/**
 * Creates the common parameters that all backend tracking events contain.
 *
 *
 * It obtains the data from the provided utils.
 *
 * @property connectionTypeUtil obtains the connection type of the device.
 * @property cacheSettingsPreferencesDataSource is used to know if the lock screen is enabled.
 * @property deviceInfoUtil is used to know if the device is secured with a PIN, pattern or password.
 */
class BackendGlobalParamsFactoryImpl @Inject constructor(
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val appInfoUtil: AppInfoUtil
) :
    BackendGlobalParamsFactory {

    override suspend fun getGlobalParams(): Serializable {
        // The app info cache is cleared on every call, before the parameter map is built.
        appInfoUtil.clearCache()

        // Values are sent as strings
        return mapOf(
            ENVIRONMENT to "prod",
            LOCKSCREEN_ENABLED to cacheSettingsPreferencesDataSource.isLockscreenEnabled.first().toString(),
            CONNECTION_STATUS to connectionTypeUtil.networkType.subType.lowercase(),
            DEVICE_SECURE to deviceInfoUtil.isKeyguardSecure().toString(),
            NETWORK_IN_WIFI to cacheSessionDataSource.getUserInWifiDuration().toString()
        ) as Serializable
    }

    /**
     * These keys are the parameter names attached to every backend event, so renaming one changes
     * what the backend receives.
     */
    companion object {
        const val ENVIRONMENT = "environment"
        const val LOCKSCREEN_ENABLED = "lockscreen_enabled"
        const val CONNECTION_STATUS = "connection_status"
        const val DEVICE_SECURE = "device_secure"
        const val NETWORK_IN_WIFI = "network_in_wifi"
    }
}
