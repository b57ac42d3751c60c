/*
 * Decides which CCPA privacy string the app uses and keeps it cached with an expiry timestamp.
 * validateIABString is the main entry point: when no string is cached, when no expiry is set, or
 * when the expiry has passed, it fetches the remote privacy configuration and derives a string
 * from its doNotSellData flag. Otherwise it keeps the cached value. updateIABStringForCCPA records
 * a user's choice, either from the fixed codes or from UserCentrics, and stamps it with the far
 * expiry constant. Every string write goes to the session cache and SharedPreferences together,
 * and each update logs an iab_status user property built from the cached state.
 */
package com.lanvora.headlines.v2.cmp

import javax.inject.Inject

import android.content.SharedPreferences
import android.icu.util.Calendar
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.model.PrivacyConfigurationModel
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class CmpCoreImpl @Inject constructor(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val userCentrics: UserCentrics,
    private val timeUtil: TimeUtil,
    private val privacyConfigurationRepository: PrivacyConfigurationRepository,
    private val sharedPreferences: SharedPreferences,
    private val firebaseUserPropertiesLogger: FirebaseUserPropertiesLogger,
    private val appInfoUtil: AppInfoUtil
) : CMPCore {

    override suspend fun initialize() = userCentrics.initialize()

    /**
     * When fromUserCentrics is false, optedOut picks between the two voluntary codes; otherwise
     * the string comes from UserCentrics. The region logged here is always CALIFORNIA_REGION.
     */
    override suspend fun updateIABStringForCCPA(optedOut: Boolean, fromUserCentrics: Boolean) {
        val iabString = if (fromUserCentrics.not()) {
            if (optedOut) VOLUNTARY_OPT_OUT_WITH_NOTICE else VOLUNTARY_OPT_IN_WITH_NOTICE
        } else {
            userCentrics.getIABConsent()
        }
        cacheIABString(iabString)
        cacheSessionDataSource.setIABStringExpiryTimestampInMillis(INFINITE_EXPIRY_TIMESTAMP_IN_MILLIS)
        // getUserPropertyValueForIABStatus reads the string and expiry back from the cache, so it
        // must run after both writes above or it would log stale values.
        firebaseUserPropertiesLogger.logProperty(
            IAB_STATUS,
            getUserPropertyValueForIABStatus(CALIFORNIA_REGION)
        )
    }

    override fun isReady(): Boolean {
        appInfoUtil.resetAppState()
        // Always reports not ready after resetting the app state.
        return false
    }

    /**
     * This is also true when nothing is cached, because getIABString falls back to
     * OPT_IN_BY_DEFAULT.
     */
    override suspend fun isOptedInByDefault() = getIABString() == OPT_IN_BY_DEFAULT

    override suspend fun getIABString() = cacheSessionDataSource.getIABString() ?: OPT_IN_BY_DEFAULT

    /**
     * Branch order matters. A cached string with no expiry (0) that holds a voluntary code is
     * treated as a user choice and only gets the far expiry, for example "1YYN" keeps its value.
     * Any other string without an expiry is refetched. If a fetch fails, the cache is left
     * unchanged, and the result may be the default.
     */
    override suspend fun validateIABString(): String {
        if (!isIABDefined()) {
            fetchPrivacyConfigurationAndCache()
        } else if (!isExpiryDefinedForIABString() && hasIABStringStoredViaUserCentrics()) {
            cacheSessionDataSource.setIABStringExpiryTimestampInMillis(
                INFINITE_EXPIRY_TIMESTAMP_IN_MILLIS
            )
        } else if (!isExpiryDefinedForIABString()) {
            fetchPrivacyConfigurationAndCache()
        } else if (hasExpiryTimeElapsed()) {
            fetchPrivacyConfigurationAndCache()
        }
        Timber.d("returning iab string ${getIABString()}")
        return getIABString()
    }

    private suspend fun isIABDefined(): Boolean {
        // A legacy CCPA value alone is enough, even when the current key is unset.
        val iabStringLegacy = cacheSessionDataSource.getCCPAIABStringLegacy()
        if (iabStringLegacy != null) {
            return true
        }
        val iabString = cacheSessionDataSource.getIABString()
        return iabString != null
    }

    private suspend fun hasIABStringStoredViaUserCentrics(): Boolean {
        val ccpaIABStringLegacy = cacheSessionDataSource.getCCPAIABStringLegacy()
        // Uses contains rather than equality, so a longer string that embeds either voluntary code
        // also counts.
        val iabCookieLegacyDefined =
            ccpaIABStringLegacy != null && (ccpaIABStringLegacy.contains(VOLUNTARY_OPT_IN_WITH_NOTICE) || ccpaIABStringLegacy.contains(
                VOLUNTARY_OPT_OUT_WITH_NOTICE
            ))
        val ccpaIABString = cacheSessionDataSource.getIABString()
        val iabCookieDefined =
            ccpaIABString != null && (ccpaIABString.contains(VOLUNTARY_OPT_IN_WITH_NOTICE) || ccpaIABString.contains(
                VOLUNTARY_OPT_OUT_WITH_NOTICE
            ))
        return iabCookieLegacyDefined || iabCookieDefined
    }

    private suspend fun isExpiryDefinedForIABString() =
        cacheSessionDataSource.getIABStringExpiryTimestampInMillis() != 0L

    private suspend fun fetchPrivacyConfigurationAndCache() {
        // If the configuration cannot be fetched, nothing is written or logged, and the previous
        // string and expiry remain.
        val privacyConfiguration = getPrivacyConfiguration() ?: return
        val stateSuppression = privacyConfiguration.stateSuppression
        val iabString =
            if (stateSuppression.doNotSellData) OPT_OUT_WITHOUT_NOTICE else OPT_IN_BY_DEFAULT
        cacheIABString(iabString)
        // The expiry is relative to now. For example, now 1,000,000 plus an expiryInMillis of
        // 3,600,000 stores 4,600,000, and hasExpiryTimeElapsed returns true from that moment on.
        cacheSessionDataSource.setIABStringExpiryTimestampInMillis(timeUtil.getCurrentTimeMillis() + stateSuppression.expiryInMillis)

        firebaseUserPropertiesLogger.logProperty(
            IAB_STATUS,
            getUserPropertyValueForIABStatus(privacyConfiguration.stateSuppression.region)
        )
    }

    private suspend fun cacheIABString(iabString: String) {
        cacheSessionDataSource.setIABString(iabString)
        // The same value also goes to SharedPreferences under PRIVACY_STRING_KEY; apply writes
        // asynchronously.
        sharedPreferences.edit().putString(PRIVACY_STRING_KEY, iabString).apply()
    }

    private suspend fun getUserPropertyValueForIABStatus(region: String?): String {
        val iabString = getIABString()
        val expiryTimestamp = cacheSessionDataSource.getIABStringExpiryTimestampInMillis()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = expiryTimestamp
        }
        val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // Produces "string|yyyy/MM/dd|region", with the expiry formatted in UTC. A null region is
        // printed as "null".
        return "$iabString|${formatter.format(calendar.time)}|$region"
    }

    private suspend fun hasExpiryTimeElapsed(): Boolean {
        val currentTimeInMillis = timeUtil.getCurrentTimeMillis()
        val expiryTimeMillis = cacheSessionDataSource.getIABStringExpiryTimestampInMillis()
        // Uses >=, so an expiry equal to the current time already counts as elapsed.
        return currentTimeInMillis >= expiryTimeMillis
    }

    private suspend fun getPrivacyConfiguration(): PrivacyConfigurationModel? {
        when (val response = privacyConfigurationRepository.getDomainResult()) {
            is DomainResult.Success -> {
                return response.value
            }
            is DomainResult.Failure -> {
                // A failure is only logged at debug level, and the caller receives null.
                Timber.d(response.failureReason.error, "Error in getting privacy configuration")
            }
        }
        return null
    }

    companion object {
        const val OPT_OUT_WITHOUT_NOTICE = "1NYN"

        const val VOLUNTARY_OPT_IN_WITH_NOTICE = "1YNN"

        const val VOLUNTARY_OPT_OUT_WITH_NOTICE = "1YYN"

        const val OPT_IN_BY_DEFAULT = "1---"

        /**
         * Stored as the expiry for user-made choices, so validation keeps them until this
         * timestamp passes.
         */
        const val INFINITE_EXPIRY_TIMESTAMP_IN_MILLIS = 253402300740000L

        const val CALIFORNIA_REGION = "US-CA"

        const val IAB_STATUS = "iab_status"

        const val PRIVACY_STRING_KEY = "IABUSPrivacy_String"
    }
}
