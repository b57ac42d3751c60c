/*
 * Holds the key string user_setup_complete as a compile-time constant, usable in annotations.
 */
package com.lanvora.headlines.v2.core.constants

object DeviceSettingsConstants {
    const val USER_SETUP_COMPLETE = "user_setup_complete"
}
