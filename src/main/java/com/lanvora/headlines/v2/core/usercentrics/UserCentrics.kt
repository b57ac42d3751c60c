/*
 * Declares the consent-management contract: setup, readiness and IAB consent queries, a
 * second-layer screen that reports a ConsentResponse, and accepting or denying consent as explicit
 * or implicit.
 */
package com.lanvora.headlines.v2.core.usercentrics

import android.content.Context

interface UserCentrics {
    fun initialize()
    suspend fun getIABConsent(): String
    fun getControllerId(): String
    suspend fun isReady(): Boolean
    /**
     * The user's choice comes back through onResponse rather than as a return value.
     */
    fun showSecondLayer(context: Context, secondLayerFlag: Boolean, onResponse: (ConsentResponse) -> Unit)
    fun acceptConsent(type: ConsentType)
    fun denyConsent(type: ConsentType)
    suspend fun isCCPAUser(): Boolean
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
