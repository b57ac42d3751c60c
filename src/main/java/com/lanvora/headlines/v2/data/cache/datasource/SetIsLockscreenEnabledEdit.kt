/*
 * Sets the lockscreen-enabled key in a preferences edit to the constructor's value, overwriting
 * what was stored; false is written too, not removed.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsLockscreenEnabledEdit(private val isLockscreenEnabled: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.IS_LOCKSCREEN_ENABLED_KEY] = isLockscreenEnabled
    }
}
