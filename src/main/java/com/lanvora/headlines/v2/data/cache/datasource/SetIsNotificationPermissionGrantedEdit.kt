/*
 * Saves the notification-permission-granted flag into a preferences edit, replacing any earlier
 * value; the function type lets DataStore's edit run it directly.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsNotificationPermissionGrantedEdit(private val isGranted: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.IS_NOTIFICATION_PERMISSION_GRANTED] = isGranted
    }
}
