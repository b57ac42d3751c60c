/*
 * Key names of the MRAID resize properties, including offsets and offscreen permission.
 */
package com.lanvora.sharedlibs.mraid

object MraidResizeProperties {
    const val width = "width"
    const val height = "height"
    const val offsetX = "offsetX"
    const val offsetY = "offsetY"
    const val allowOffscreen = "allowOffscreen"
}
