/*
 * Stores a device id, an unlock type and a lock-screen flag in a Preferences DataStore named
 * lanvora_sdk. Each getter reads only the first emitted snapshot, so it returns the current value
 * or a default, not a stream. When the store is first used, it imports the SharedPreferences file
 * of the same name, and a corrupted file is replaced with empty preferences.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class CacheLegacyDataSource @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * An absent id gives an empty string, not null.
     */
    suspend fun getDeviceId(): String = context.legacyDataSource.data
        .map { it[DEVICE_ID].orEmpty() }
        .first()

    /**
     * Returns -1 when no unlock type is stored, which includes after clear().
     */
    suspend fun getUnlockType(): Int = context.legacyDataSource.data
        .map { it[UNLOCK_TYPE] ?: -1 }
        .first()

    /**
     * A missing flag counts as enabled, so the lock screen stays on until false is stored.
     */
    suspend fun isLockScreenEnabled(): Boolean = context.legacyDataSource.data
        .map { it[LOCKSCREEN_ENABLED] ?: true }
        .first()

    suspend fun clear() {
        // All three removals run in one edit block, which DataStore applies as a single atomic
        // write.
        context.legacyDataSource.edit {
            it.remove(UNLOCK_TYPE)
            it.remove(DEVICE_ID)
            it.remove(LOCKSCREEN_ENABLED)
        }
    }

    suspend fun setDeviceId(deviceId: String) {
        context.legacyDataSource.edit {
            it[DEVICE_ID] = deviceId
        }
    }

    internal companion object {

        private val DEVICE_ID = stringPreferencesKey("lanvora_sdk_device_id")
        private val UNLOCK_TYPE = intPreferencesKey("unlock_type")
        private val LOCKSCREEN_ENABLED = booleanPreferencesKey("lock_screen_enabled")

        private val Context.legacyDataSource: DataStore<Preferences> by
            preferencesDataStore(
                name = "lanvora_sdk",
                corruptionHandler = ReplaceFileCorruptionHandler { exception ->
                    Timber.d(exception, "Preferences corruption detected")
                    // After corruption, every getter falls back to its default.
                    emptyPreferences()
                },
                produceMigrations = ::sharedPreferencesMigration
            )

        /**
         * The name matches the DataStore, so existing SharedPreferences keys carry over unchanged
         * and can be read with the same key names.
         */
        private fun sharedPreferencesMigration(context: Context) =
            listOf(SharedPreferencesMigration(context, "lanvora_sdk"))
    }
}
