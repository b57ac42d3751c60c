package com.lanvora.headlines.v2.analytics.backend

/**
 * Enum containing the values used for tracking status of the device.
 */
enum class DeviceActiveStatusType(val title: String) {
    /**
     * The title is the lowercase string used when tracking the status.
     */
    ENABLED("enabled"),
    DISABLED("disabled");

    companion object
}
