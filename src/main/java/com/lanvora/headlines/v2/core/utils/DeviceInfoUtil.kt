package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.Size

interface DeviceInfoUtil {
    fun getDeviceId(): String
    fun getAdvertisingId(): String
    suspend fun getGoogleAdId(): String?
    fun getOsVersion(): String
    fun getSdkVersion(): Int
    fun getScreenSize(): Size
    fun getScreenWidthInPixels(): Int
    fun getScreenHeightInPixels(): Int
    fun isKeyguardLocked(): Boolean
    /**
     * Rounds to a whole pixel count.
     */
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
     * Null means the availability could not be determined, which is separate from false.
     */
    fun isPlayServicesAvailable(): Boolean?
    fun getCarrierName(): String
    suspend fun getDeviceType(): String
    fun isKeyguardSecure(): Boolean
    fun getUserAgent(): String
    suspend fun getDeviceDiagonalSizeInInches(): Double
    fun getScreenOrientation(): Int
}
