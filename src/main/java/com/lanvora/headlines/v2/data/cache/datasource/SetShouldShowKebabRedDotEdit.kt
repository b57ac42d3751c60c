/*
 * Sets SHOULD_SHOW_KEBAB_RED_DOT in a preferences edit to the constructor's boolean, overwriting
 * any value already stored under that key.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetShouldShowKebabRedDotEdit(private val showKebabRedDot: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.SHOULD_SHOW_KEBAB_RED_DOT] = showKebabRedDot
    }
}
