/*
 * Stores whether the headlines toggle item should show; once written,
 * ShouldShowHeadlinesToggleItemFlow emits this value instead of its default of true.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetShowHeadlinesToggleItemEdit(private val shouldShowHeadlinesToggleItem: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.SHOULD_SHOW_HEADLINES_TOGGLE_ITEM] = shouldShowHeadlinesToggleItem
    }
}
