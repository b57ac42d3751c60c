/*
 * Builds the screen_dimensions user property as one string packing the diagonal in inches, density
 * dpi, and x and y dpi. The diagonal and x and y dpi are rounded to one decimal, while densityDpi
 * is written as returned.
 */
package com.lanvora.headlines.v2.analytics.firebase

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

import javax.inject.Singleton

import kotlin.math.round

@Singleton
class ScreenDimensionUserPropertyFactory @Inject constructor(
    private val deviceInfoUtil: DeviceInfoUtil,
) {

    // we are rounding the values to the nearest tenth
    suspend fun getScreenDimensionProperty(): Pair<String, String> {
        // For example, diagonal 6.43, dpi 420, xdpi 409.432 and ydpi 411.891 give
        // "d=6.4;dpi=420;xdpi=409.4;ydpi=411.9". The last field has no trailing semicolon.
        val displayInfo = buildString {
            append(DIAGONAL_IN_INCHES_KEY)
            append("=")
            append("${deviceInfoUtil.getDeviceDiagonalSizeInInches().roundToTenth()}$DELIMITER")
            append("$DENSITY_DPI=")
            append("${deviceInfoUtil.getDensityDpi()}$DELIMITER")
            append("$DENSITY_X_DPI=${deviceInfoUtil.getXdpi().toDouble().roundToTenth()}$DELIMITER")
            append("$DENSITY_Y_DPI=${deviceInfoUtil.getYdpi().toDouble().roundToTenth()}")
        }
        return Pair(UserProperties.SCREEN_DIMENSIONS, displayInfo)
    }

    /**
     * Scales by 10, rounds and scales back. kotlin.math.round breaks ties toward even, so 2.25
     * becomes 22.5, then 22, then 2.2.
     */
    private fun Double.roundToTenth(): Double {
        val roundFactor = 10 * 1.0
        return round(this * roundFactor) / roundFactor
    }

    companion object {
        private const val DELIMITER = ";"
        private const val DIAGONAL_IN_INCHES_KEY = "d"
        private const val DENSITY_DPI = "dpi"
        private const val DENSITY_X_DPI = "xdpi"
        private const val DENSITY_Y_DPI = "ydpi"
    }
}
