/*
 * Holds two dialog height thresholds in dp, one for small and one for large screens.
 */
package com.lanvora.headlines.v2.features.common

object DialogSize {
    const val SMALL_SCREEN_HEIGHT_DP = 316
    const val LARGE_SCREEN_HEIGHT_DP = 527
}
