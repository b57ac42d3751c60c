package com.lanvora.headlines.v2.core.usercentrics

import android.content.Context

interface UserCentrics {
    fun initialize()
    suspend fun fetchUserConsents(): UserCustomConsents?
    suspend fun getSavedConsents(): ConsentStatus?
    fun showConsentBanner(activity: Context, accepted: Boolean, callback: (ConsentStatus?) -> Unit)
    val controllerId: String
    suspend fun getConsentState(): GDPRConsentState?
    fun acceptConsent(consentType: ConsentType): Unit?
    fun denyConsent(consentType: ConsentType): Unit?
    data class UserCentricsLocation(
        private var regionCode: String,
        private var countryCode: String,
        private var isInCalifornia: Boolean,
        private var isInEU: Boolean,
        private var isInUS: Boolean
    )

    enum class ConsentResponse {
        ACCEPT,
        DENY,
        GRANULAR,
        NO_INTERACTION,
        UNKNOWN
    }

    enum class ConsentType {
        EXPLICIT,
        IMPLICIT
    }
}
