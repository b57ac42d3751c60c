/*
 * Holds two screen width thresholds in dp, one for small and one for large screens.
 */
package com.lanvora.headlines.v2.features.common

object ScreenSize {
    const val SMALL_SCREEN_WIDTH_DP = 320
    const val LARGE_SCREEN_WIDTH_DP = 600
}
