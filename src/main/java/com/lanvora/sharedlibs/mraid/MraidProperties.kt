/*
 * Key names of the MRAID state and geometry properties exchanged with the ad, including the keys
 * for the nested orientation, expand and resize property objects.
 */
package com.lanvora.sharedlibs.mraid

object MraidProperties {
    const val placementType = "placementType"
    const val location = "location"
    const val defaultPosition = "defaultPosition"
    const val maxSize = "maxSize"
    const val screenSize = "screenSize"
    const val currentPosition = "currentPosition"
    const val currentAppOrientation = "currentAppOrientation"
    const val state = "state"
    const val orientationProperties = "orientationProperties"
    const val expandProperties = "expandProperties"
    const val resizeProperties = "resizeProperties"
}
