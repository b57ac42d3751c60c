package com.lanvora.headlines.v2.analytics.backend

import android.os.Build
import com.lanvora.analytics.backend.core.BackendAnalyticsContext
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.DeviceInfo
import com.lanvora.analytics.backend.core.EventNetworkType
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil

// Reads the utils as CommonUserPropertiesFactory does (install times, screen layout).
class BackendAnalyticsContextUtilImpl(
    private val appInfoUtil: AppInfoUtil,
    private val firebaseUtil: FirebaseUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val advertisingInfoUtil: AdvertisingInfoUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val telephonyInfoUtil: TelephonyInfoUtil,
    private val userInfoUtil: UserInfoUtil
) : BackendAnalyticsContextUtil {

    override suspend fun getBackendAnalyticsContext() = BackendAnalyticsContext(
        appPackageName = appInfoUtil.getPackageName(),
        appVersion = appInfoUtil.getAppVersion(),
        deviceId = deviceInfoUtil.getDeviceId(),
        googleAdvertisingId = advertisingInfoUtil.getAdvertisingId(),
        imei = telephonyInfoUtil.getIMEI(),
        phoneNumber = telephonyInfoUtil.getPhoneNumber(),
        pseudoId = firebaseUtil.getPseudoId().orEmpty(),
        firebaseId = firebaseUtil.getFirebaseInstanceId().orEmpty(),
        installationId = firebaseUtil.getInstallationId().orEmpty(),
        userId = userInfoUtil.getLanvoraId().orEmpty(),
        profileId = userInfoUtil.getProfileId().orEmpty(),
        firstInstallTime = appInfoUtil.getFirstInstallTime(),
        lastUpdateTime = appInfoUtil.getLastUpdateTime(),
        deviceInfo = DeviceInfo(
            brand = deviceInfoUtil.getManufacturer(),
            language = deviceInfoUtil.getLanguage(),
            locale = deviceInfoUtil.getLocale(),
            model = deviceInfoUtil.getModel(),
            networkType = EventNetworkType.entries.firstOrNull { it.name == connectionTypeUtil.networkType.name } ?: EventNetworkType.NONE,
            operatingSystemVersion = Build.VERSION.RELEASE,
            type = deviceInfoUtil.getDeviceType(),
            userAgent = deviceInfoUtil.getUserAgent(),
            carrier = telephonyInfoUtil.getCarrierName(),
            sim = telephonyInfoUtil.getSimOperatorName().orEmpty(),
            screenLayout = deviceInfoUtil.getScreenSize().let { "${it.width}x${it.height}" }
        )
    )
}
