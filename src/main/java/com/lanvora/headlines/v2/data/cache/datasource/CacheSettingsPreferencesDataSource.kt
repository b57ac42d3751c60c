package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Read-only view over the preferences store: every flow re-reads dataStore.data, and an absent key
 * falls back to its default rather than null.
 */
class CacheSettingsPreferencesDataSource(
    private val dataStore: DataStore<Preferences>,
) {
    // lockscreen enabled, default true
    private val lockscreenEnabledKey = booleanPreferencesKey("lockscreen_enabled")

    /**
     * Emits true until lockscreen_enabled is explicitly stored as false.
     */
    val isLockscreenEnabled: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[lockscreenEnabledKey] ?: true
        }

    /**
     * Same key and same true default as isLockscreenEnabled, so both flows always emit equal
     * values; a change to either default must be made in both or they will disagree.
     */
    val isLockscreenEnabledFlow: Flow<Boolean> = dataStore.data.map { preferences -> preferences[lockscreenEnabledKey] ?: true }

    // notification bell clicked, default false
    private val notificationBellClickedKey = booleanPreferencesKey("notification_bell_clicked")

    val isNotificationBellClicked: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[notificationBellClickedKey] ?: false
        }

    // notification permission granted, default false
    private val notificationPermissionGrantedKey = booleanPreferencesKey("notification_permission_granted")

    val isNotificationPermissionGranted: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[notificationPermissionGrantedKey] ?: false
        }

    // upgrade v1 to v2, default false
    private val upgradeV1ToV2Key = booleanPreferencesKey("upgrade_v1_to_v2")

    /**
     * Stays false until upgrade_v1_to_v2 is written as true.
     */
    val isUpgradeV1ToV2: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[upgradeV1ToV2Key] ?: false
        }
}
