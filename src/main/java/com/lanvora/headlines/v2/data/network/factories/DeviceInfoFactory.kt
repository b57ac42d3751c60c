/*
 * Captures the device's current state as a DeviceInfo proto. Locale, hardware and screen values
 * come from DeviceInfoUtil, telephony identifiers come from TelephonyInfoUtil, and the network
 * kind comes from ConnectionTypeUtil. The factory stores nothing between calls, so every source is
 * queried again on each create call. getDeviceInfoType turns the util's device-kind string into
 * the proto enum and is used inside create.
 */
package com.lanvora.headlines.v2.data.network.factories

import javax.inject.Inject

import com.lanvora.headlines.proto.DeviceInfo
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType

/**
 * Built by dependency injection and holds only the three util references, so one instance can be
 * reused without carrying per-call data.
 */
class DeviceInfoFactory @Inject constructor(
    private val deviceInfoUtil: DeviceInfoUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val telephonyInfoUtil: TelephonyInfoUtil
) {
    /**
     * Must be suspend because it awaits getDeviceInfoType. The time zone is read from the JVM
     * default at call time rather than from a util.
     */
    suspend fun create(): DeviceInfo {
        return DeviceInfo.newBuilder()
            .setLocale(deviceInfoUtil.getLocale())
            .setUserAgent(deviceInfoUtil.getUserAgent())
            .setAndroidVersion(deviceInfoUtil.getScreenLayout())
            .setImei(telephonyInfoUtil.getIMEI())
            .setMeid(telephonyInfoUtil.getMEID())
            .setPhoneNumber(telephonyInfoUtil.getPhoneNumber())
            .setModel(deviceInfoUtil.getModel())
            .setManufacturer(deviceInfoUtil.getManufacturer())
            .setScreenDensity(deviceInfoUtil.getScreenDensity())
            .setScreenWidthInPixels(deviceInfoUtil.getScreenWidthInPixels())
            .setScreenHeightInPixels(deviceInfoUtil.getScreenHeightInPixels())
            .setDeviceId(deviceInfoUtil.getDeviceId())
            .setConnectionType(
                when (connectionTypeUtil.connectionType) {
                    // Only CELLULAR and WIFI have proto counterparts, so every other
                    // NetworkConnectionType value is sent as INVALID.
                    NetworkConnectionType.CELLULAR -> DeviceInfo.ConnectionType.CELLULAR
                    NetworkConnectionType.WIFI -> DeviceInfo.ConnectionType.WIFI
                    else -> DeviceInfo.ConnectionType.INVALID
                }
            )
            .setTimezoneId(java.util.TimeZone.getDefault().id)
            .setDeviceType(getDeviceInfoType())
            .build()
    }

    // Maps the device kind reported by DeviceInfoUtil ("phone" / "tablet") to the proto enum.
    suspend fun getDeviceInfoType(): DeviceInfo.DeviceType = when (deviceInfoUtil.getDeviceType()) {
        "phone" -> DeviceInfo.DeviceType.PHONE
        "tablet" -> DeviceInfo.DeviceType.TABLET
        else -> DeviceInfo.DeviceType.INVALID_DEVICE_TYPE
    }
}
