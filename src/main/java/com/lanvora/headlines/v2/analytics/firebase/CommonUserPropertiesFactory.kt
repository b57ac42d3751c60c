/*
 * Assembles the Firebase user properties shared across the app as one ordered map from property
 * name to string value. getCommonProperties takes install and update times and the lockscreen flag
 * from AppInfoUtil, plus screen size, device id, device type and keyguard state from
 * DeviceInfoUtil. It adds system-app status from SystemAppUtil and the packed screen-dimension
 * entry from ScreenDimensionUserPropertyFactory. Numbers and booleans become strings through
 * toString.
 */
package com.lanvora.headlines.v2.analytics.firebase

import javax.inject.Inject

import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil

import javax.inject.Singleton

@Singleton
class CommonUserPropertiesFactory @Inject constructor(
    private val screenDimensionUserPropertyFactory: ScreenDimensionUserPropertyFactory,
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val systemAppUtil: SystemAppUtil
) : CommonFirebaseUserPropertiesFactory {

    override suspend fun getCommonProperties(): LinkedHashMap<String, String> {
        val deviceScreenSize = deviceInfoUtil.getScreenSize()
        // Width and height are joined with an "x", so a 1080 by 2400 screen gives "1080x2400".
        val screenSize = "${deviceScreenSize.width}x${deviceScreenSize.height}"
        // linkedMapOf keeps insertion order, and the final Pair from
        // ScreenDimensionUserPropertyFactory comes last. A repeated key would overwrite the
        // earlier value.
        return linkedMapOf(
            UserProperties.FIRST_INSTALL to appInfoUtil.getFirstInstallTime().toString(),
            UserProperties.LAST_UPDATE to appInfoUtil.getLastUpdateTime().toString(),
            UserProperties.SCREEN_LAYOUT to screenSize,
            UserProperties.DEVICE_ID to deviceInfoUtil.getDeviceId(),
            UserProperties.DEVICE_TYPE to deviceInfoUtil.getDeviceType(),
            UserProperties.LOCKSCREEN_ENABLED to appInfoUtil.isLockscreenEnabled().toString(),
            UserProperties.LOCK_MECHANISM_ENABLED to deviceInfoUtil.isKeyguardSecure().toString(),
            UserProperties.IN_SYSTEM_AREA to systemAppUtil.isSystemApp().toString(),
            screenDimensionUserPropertyFactory.getScreenDimensionProperty()
        )
    }
}
