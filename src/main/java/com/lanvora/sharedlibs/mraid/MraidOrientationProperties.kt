/*
 * Key names used for the MRAID orientation properties object.
 */
package com.lanvora.sharedlibs.mraid

object MraidOrientationProperties {
    const val allowOrientationChange = "allowOrientationChange"
    const val forceOrientation = "forceOrientation"
}
