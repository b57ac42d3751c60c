/*
 * Holds the key names of Firebase user properties shared by the factories in this package.
 */
package com.lanvora.headlines.v2.analytics.firebase

object UserProperties {

    /**
     * The value is the raw toString of getFirstInstallTime, and LAST_UPDATE is filled the same
     * way.
     */
    const val FIRST_INSTALL = "first_install_millis"
    const val LAST_UPDATE = "last_update_time"
    /**
     * The value is a "widthxheight" string such as "1080x2400".
     */
    const val SCREEN_LAYOUT = "screen_layout"
    const val DEVICE_ID = "device_id"
    const val DEVICE_TYPE = "device_type"
    const val LOCKSCREEN_ENABLED = "lockscreen_enabled"
    const val LOCK_MECHANISM_ENABLED = "lock_mechanism_enabled"
    const val IN_SYSTEM_AREA = "in_system_area"
    const val LAYOUT_VARIANT = "layout_variant"
    const val CONNECTION_STATUS = "connection_status"
    /**
     * The value is the semicolon-separated string from ScreenDimensionUserPropertyFactory.
     */
    const val SCREEN_DIMENSIONS = "screen_dimensions"
    const val NETWORK_IN_WIFI = "network_in_wifi"
    const val LANVORA_ID = "lanvora_id"
    const val NOTIFICATION_ENABLED = "notification_enabled"
    const val INTEGRATION_METHOD = "integration_method"
    const val DAYS_SINCE_NUC_CALL = "days_since_nuc_call"
    const val DAYS_SINCE_NUC_SMS = "days_since_nuc_sms"

}
