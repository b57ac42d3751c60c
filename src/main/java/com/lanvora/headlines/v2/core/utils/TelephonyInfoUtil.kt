package com.lanvora.headlines.v2.core.utils

/**
 * Interface for retrieving telephony information.
 */
interface TelephonyInfoUtil {
    suspend fun getIMEI(): String

    suspend fun getPhoneNumber(): String

    fun getCountryCode(): String

    suspend fun getMEID(): String

    fun getSimCountryCode(): String?

    fun getCarrierName(): String
}
