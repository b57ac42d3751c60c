/*
 * Holds the key names of global event properties used by GlobalEventPropertiesFactoryImpl.
 */
package com.lanvora.headlines.v2.analytics.firebase

object GlobalProperties {
    const val DEVICE_SECURE = "device_secure"
}
