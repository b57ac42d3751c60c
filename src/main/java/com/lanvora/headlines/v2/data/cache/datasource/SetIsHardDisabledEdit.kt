/*
 * Writes the hard-disabled flag into a preferences edit; an instance can be handed directly to
 * DataStore's edit as its transform.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsHardDisabledEdit(private val isHardDisabled: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.IS_HARD_DISABLED] = isHardDisabled
    }
}
