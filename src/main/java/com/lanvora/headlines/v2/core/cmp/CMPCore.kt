package com.lanvora.headlines.v2.core.cmp

/**
 * Consent management contract; callers can check isReady before using the other operations.
 */
interface CMPCore {
    suspend fun initialize()
    fun isReady(): Boolean
    suspend fun saveConsent(consent: Boolean, coreConsent: Boolean)
    suspend fun requestConsent()
    suspend fun resetConsent()
    suspend fun showSettings()
}
