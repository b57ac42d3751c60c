/*
 * Declares device and screen information: identifiers, advertising id, screen size, density, dpi
 * and orientation, keyguard state, locale, language, time zone and user agent, plus suspending
 * lookups of device type and diagonal size.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.Size

interface DeviceInfoUtil {
    fun getDeviceId(): String
    fun getTimestamp(): String
    /**
     * Suspends, and returns null when no advertising id is obtained.
     */
    suspend fun getGoogleAdId(): String?
    fun getScreenLayout(): String
    fun getSdkVersion(): Int
    fun getScreenSize(): Size
    fun getScreenWidthInPixels(): Int
    fun getScreenHeightInPixels(): Int
    fun isKeyguardLocked(): Boolean
    fun dpToPixels(dp: Float): Int
    fun getScreenDensity(): Float
    fun getYdpi(): Float
    fun getManufacturer(): String
    fun getModel(): String
    fun getLanguage(): String
    fun getLocale(): String
    fun getDensityDpi(): Int
    fun getXdpi(): Float
    /**
     * Null means the setup state could not be determined, which is separate from false.
     */
    fun isUserSetupComplete(): Boolean?
    fun getTimeZoneId(): String
    suspend fun getDeviceType(): String
    fun isKeyguardSecure(): Boolean
    fun getUserAgent(): String
    suspend fun getDeviceDiagonalSizeInInches(): Double
    fun getScreenOrientation(): Int
}
