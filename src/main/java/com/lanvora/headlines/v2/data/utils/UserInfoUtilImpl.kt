package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

/**
 * Provides the cached consent string and user identifiers.
 */
class UserInfoUtilImpl(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val settingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
) : UserInfoUtil {

    companion object {
        private const val DEFAULT_IAB_STRING = "1---"
    }

    // Falls back to a default IAB string when none is stored.
    override suspend fun getIABConsent(): String = if (settingsPreferencesDataSource.isCCPAConsentProvided()){
        cacheSessionDataSource.getCCPAIABStringLegacy()
    }else {
        cacheSessionDataSource.getIABString()
    } ?: DEFAULT_IAB_STRING

    /**
     * Returns the profile id unchanged, and it may be null.
     */
    override suspend fun getProfileId(): String? =  cacheSessionDataSource.getProfileId()

    /**
     * The settings value is the cached Lanvora id, not a separate settings record.
     */
    override suspend fun getLanvoraId(): String? = cacheSessionDataSource.getLanvoraId()
}
