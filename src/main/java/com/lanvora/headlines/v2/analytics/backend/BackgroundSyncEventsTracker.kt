package com.lanvora.headlines.v2.analytics.backend

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.utils.PlayServicesUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil

/**
 * The daily background sync's events: the device's state goes to both analytics backends, and the
 * start and end of the sync to Firebase, while background sync is enabled.
 */
class BackgroundSyncEventsTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    private val appInfoUtil: AppInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val systemAppUtil: SystemAppUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val playServicesUtil: PlayServicesUtil,
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val telephonyInfoUtil: TelephonyInfoUtil,
) {
    private var syncEnabled = false

    fun setSyncEnabled(enabled: Boolean) {
        syncEnabled = enabled
    }

    suspend fun trackDeviceState() {
        if (!syncEnabled) return
        propertiesLogger.logProperty("play_services_version", playServicesUtil.getPlayServicesVersion())
        combinedAnalyticsStrategy.track(
            AnalyticsEvent(
                EVENT_DEVICE_STATE,
                mapOf(
                    "app_version" to appInfoUtil.getAppVersion(),
                    "system_app" to systemAppUtil.isSystemApp().toString(),
                    "tablet" to (deviceInfoUtil.getDeviceType() == "tablet").toString(),
                    "phone_permission" to permissionUtil.hasStartActivitiesFromBackgroundPermission().toString(),
                    "carrier" to telephonyInfoUtil.getCarrierName(),
                )
            )
        )
    }

    fun logSyncStart() {
        if (syncEnabled) firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_SYNC_START))
    }

    fun logSyncEnd() {
        if (syncEnabled) firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_SYNC_END))
    }

    private companion object {
        const val EVENT_DEVICE_STATE = "c_background_sync_device_state"
        const val EVENT_SYNC_START = "c_background_sync_start"
        const val EVENT_SYNC_END = "c_background_sync_end"
    }
}
