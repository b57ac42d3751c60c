package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class UpgradeInfoUtilImpl(
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
) : UpgradeInfoUtil {

    /**
     * Returns the cached value unchanged, including null.
     */
    override suspend fun getUpgradeInfo(): String? = cacheSettingsPreferencesDataSource.getUpgradeInfo()
}
