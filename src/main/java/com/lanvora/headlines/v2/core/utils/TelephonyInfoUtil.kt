package com.lanvora.headlines.v2.core.utils

/**
 * Interface for retrieving telephony information.
 */
interface TelephonyInfoUtil {
    /**
     * Gets the SIM operator (MCC+MNC).
     */
    suspend fun getSimOperator(): String

    /**
     * Gets the network operator (MCC+MNC).
     *
     * Note: This may be null or unavailable.
     */
    suspend fun getNetworkOperator(): String?

    /**
     * Gets the ISO country code of the telephony network.
     */
    fun getCountryCode(): String

    /**
     * Gets the device's phone number.
     *
     * Note: This may be null or unavailable.
     */
    suspend fun getPhoneNumber(): String?

    /**
     * Gets the ISO country code of the SIM card provider.
     */
    fun getSimCountryCode(): String

    /**
     * Gets the SIM card provider carrier name.
     */
    fun getCarrierName(): String?
}
