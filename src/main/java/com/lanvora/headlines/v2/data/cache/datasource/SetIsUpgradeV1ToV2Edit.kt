/*
 * Writes the IS_UPGRADE_V1_TO_V2 flag into a preferences edit; afterwards the key is present and
 * holds either true or false.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsUpgradeV1ToV2Edit(private val isUpgradeV1ToV2: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.IS_UPGRADE_V1_TO_V2] = isUpgradeV1ToV2
    }
}
