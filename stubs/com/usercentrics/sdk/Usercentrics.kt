// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, not served). It is ready at once
// and answers as a CCPA user who has not yet opted in or out; a consent given is stored in the
// app's preferences and answered from then on.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.models.settings.UsercentricsConsentType

class UsercentricsOptions(
    val settingsId: String,
    val defaultLanguage: String,
    val version: String,
    val timeoutMillis: Long,
    val loggerLevel: UsercentricsLoggerLevel,
    val ruleSetId: String,
    val consentMediation: Boolean,
)

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean)

class UsercentricsError(message: String) : Exception(message)

class CCPAData(val uspString: String)

class UsercentricsCMPData(val activeVariant: UsercentricsVariant)

class UsercentricsSDK internal constructor(private val prefs: SharedPreferences) {
    fun getControllerId(): String = prefs.getString(KEY_CONTROLLER, null)
        ?: java.util.UUID.randomUUID().toString().also { prefs.edit().putString(KEY_CONTROLLER, it).apply() }

    /** No consent given yet: notice not shown, not opted out. */
    fun getUSPData() = CCPAData(prefs.getString(KEY_USP, null) ?: "1NNN")

    fun getCMPData() = UsercentricsCMPData(UsercentricsVariant.CCPA)

    fun saveOptOutForCCPA(isOptedOut: Boolean, consentType: UsercentricsConsentType) {
        prefs.edit().putString(KEY_USP, if (isOptedOut) "1YYN" else "1YNN").putString(KEY_TYPE, consentType.name).apply()
    }

    private companion object {
        const val KEY_CONTROLLER = "controller_id"
        const val KEY_USP = "usp_string"
        const val KEY_TYPE = "consent_type"
    }
}

object Usercentrics {
    private var sdk: UsercentricsSDK? = null

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        sdk = UsercentricsSDK(context.getSharedPreferences("usercentrics_${options.settingsId}", Context.MODE_PRIVATE))
    }

    @JvmStatic
    val instance: UsercentricsSDK
        get() = sdk ?: throw IllegalStateException("Usercentrics was not initialized")

    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        if (sdk != null) onSuccess(UsercentricsReadyStatus(shouldCollectConsent = true))
        else onFailure(UsercentricsError("Usercentrics was not initialized"))
    }
}
