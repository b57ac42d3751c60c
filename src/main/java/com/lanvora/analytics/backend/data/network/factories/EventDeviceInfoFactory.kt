/*
 * Maps the core DeviceInfo model onto the protobuf device info sent in the app context, copying
 * text fields directly and translating network type and device type into protobuf enums with
 * fallbacks.
 */
package com.lanvora.analytics.backend.data.network.factories

import javax.inject.Inject

import android.os.Build
import com.lanvora.analytics.backend.core.DeviceInfo
import com.lanvora.analytics.backend.core.EventNetworkType
import lanvora.services.event.api.EventServiceApi

internal class EventDeviceInfoFactory @Inject constructor() {

    fun toEventDeviceInfo(deviceInfo: DeviceInfo): EventServiceApi.DeviceInfo {
        return EventServiceApi.DeviceInfo.newBuilder()
            .apply {
                brand = deviceInfo.brand
                language = deviceInfo.language
                locale = deviceInfo.locale
                model = deviceInfo.model
                // Any network type other than the four listed ones maps to INVALID rather than
                // failing.
                network = when (deviceInfo.networkType) {
                    EventNetworkType.WIFI -> EventServiceApi.DeviceInfo.Network.WIFI
                    EventNetworkType.THREE_G -> EventServiceApi.DeviceInfo.Network.THREE_G
                    EventNetworkType.FOUR_G -> EventServiceApi.DeviceInfo.Network.FOUR_G
                    EventNetworkType.FIVE_G -> EventServiceApi.DeviceInfo.Network.FIVE_G
                    else -> EventServiceApi.DeviceInfo.Network.INVALID
                }
                operatingSystemVersion = deviceInfo.operatingSystemVersion
                // Taken from the running device's API level, not from deviceInfo, so API 33 is
                // sent as "33".
                operatingSystem = Build.VERSION.SDK_INT.toString()
                // Matching is exact and case-sensitive, so "Phone" falls to UNKNOWN.
                type = when (deviceInfo.type) {
                    DEVICE_TYPE_PHONE -> EventServiceApi.DeviceInfo.Type.PHONE
                    DEVICE_TYPE_TABLET -> EventServiceApi.DeviceInfo.Type.TABLET
                    else -> EventServiceApi.DeviceInfo.Type.UNKNOWN
                }
                userAgent = deviceInfo.userAgent
                carrier = deviceInfo.carrier
                sim = deviceInfo.sim
                screenLayout = deviceInfo.screenLayout
            }.build()
    }

    companion object {
        /**
         * Lowercase strings that DeviceInfo.type must equal exactly to map to PHONE or TABLET.
         */
        private const val DEVICE_TYPE_PHONE = "phone"
        private const val DEVICE_TYPE_TABLET = "tablet"
    }
}
