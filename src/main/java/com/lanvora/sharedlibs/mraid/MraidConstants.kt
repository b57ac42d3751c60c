/*
 * Shared MRAID constants for logging, spec version, placement type, interface name and property
 * lookup.
 */
package com.lanvora.sharedlibs.mraid

import java.nio.charset.Charset

object MraidConstants {
    const val MRAID_TAG = "ExampleMraid"
    const val mraidVersion = "3.0"
    const val inlinePlacement = "inline"
    const val mraidInterfaceName = "MraidJsInterface"
    const val mraidUnknownLocation = "-1"
    const val mraidPropertyName = "propertyName"
    /**
     * Resolved once from the platform default charset, when the object is first used.
     */
    val defaultCharsetName: String = Charset.defaultCharset().name()
}
