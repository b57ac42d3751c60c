/*
 * Writes the notification badge flag into a preferences edit; one instance can serve several edits
 * because it holds only an immutable boolean.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetShouldShowNotificationBadgeEdit(private val shouldShowBadge: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.SHOULD_SHOW_NOTIFICATION_BADGE] = shouldShowBadge
    }
}
