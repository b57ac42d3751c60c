/*
 * Declares telephony lookups; the IMEI, MEID and phone number getters suspend, while the carrier
 * and operator name getters do not.
 */
package com.lanvora.headlines.v2.core.utils

/**
 * Interface for retrieving telephony information.
 */
interface TelephonyInfoUtil {
    suspend fun getIMEI(): String

    suspend fun getPhoneNumber(): String

    fun getSimCarrierIdName(): String

    suspend fun getMEID(): String

    fun getSimOperatorName(): String?

    fun getCarrierName(): String
}
