/*
 * Supplies the properties attached to every Firebase event: a single device_secure entry holding
 * "true" or "false" for whether the keyguard is secure.
 */
package com.lanvora.headlines.v2.analytics.firebase

import javax.inject.Inject

import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

import javax.inject.Singleton

@Singleton
class GlobalEventPropertiesFactoryImpl @Inject constructor(
    private val deviceInfoUtil: DeviceInfoUtil
) : GlobalEventPropertiesFactory {

    override fun getProperties(): Map<String, String?> {
        // The value is read on each call, so later events pick up changed lock settings.
        return mapOf(GlobalProperties.DEVICE_SECURE to deviceInfoUtil.isKeyguardSecure().toString())
    }
}
