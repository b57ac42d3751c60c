package com.lanvora.headlines.v2.data.network.factories

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import com.lanvora.headlines.proto.AdvertisingInfo
import com.lanvora.headlines.proto.Consent
import com.lanvora.headlines.proto.UserInfo
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil

/**
 * Depends on DeviceInfoFactory, which must not depend back on this class.
 */
class UserInfoFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceInfoFactory: DeviceInfoFactory,
    private val appVersionNameUtil: AppInfoUtil,
    private val advertisingInfoUtil: AdvertisingInfoUtil,
    private val firebaseUtil: FirebaseUtil,
    private val userCentrics: UserCentrics,
    private val userInfoUtil: UserInfoUtil
) {
    /**
     * Device info is nested here, so one UserInfo pulls the full DeviceInfo. Advertising id and
     * limit flag are read in separate calls and could disagree if changed in between.
     */
    suspend fun create(): UserInfo {
        return UserInfo.newBuilder()
            .setPackageName(context.packageName)
            .setAppVersionName(appVersionNameUtil.getAppVersion())
            .setDeviceInfo(deviceInfoFactory.create())
            .setInstallationId(firebaseUtil.getInstallationId())
            .setConsent(createConsent())
            .setAdvertisingInfo(
                AdvertisingInfo.newBuilder()
                    .setId(advertisingInfoUtil.getAdvertisingId())
                    .setIsLimitedAdTracking(advertisingInfoUtil.isLimitedAdTracking())
                    .build()
            )
            .build()
    }

    /**
     * Public so consent can be built alone. Both fields are read at call time, so a consent change
     * shows up on the next request.
     */
    suspend fun createConsent(): Consent {
        return Consent.newBuilder()
            .setUsercentricsControlId(userCentrics.getControllerId())
            .setCcpaIabPrivacy(userInfoUtil.getUserId())
            .build()
    }
}
