/*
 * Records the notification-bell-clicked flag in a preferences edit; the value is fixed at
 * construction, so each instance always writes the same boolean.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsNotificationBellClickedEdit(private val isNotificationBellClicked: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.IS_NOTIFICATION_BELL_CLICKED] = isNotificationBellClicked
    }
}
