/*
 * Reports the upgrade state from cached settings preferences. A stored true becomes the string
 * "true", and false is dropped to null by takeIf.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class UpgradeInfoUtilImpl(
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
) : UpgradeInfoUtil {

    /**
     * Non-null only on an app upgraded from V1.
     */
    override suspend fun getUpgradeInfo(): String? = cacheSettingsPreferencesDataSource.isUpgradeV1ToV2().takeIf { it }?.toString()
}
