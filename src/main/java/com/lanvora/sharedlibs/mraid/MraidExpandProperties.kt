/*
 * Key names used for MRAID expand properties.
 */
package com.lanvora.sharedlibs.mraid

object MraidExpandProperties {
    const val width = "width"
    const val height = "height"
    const val useCustomClose = "useCustomClose"
}
