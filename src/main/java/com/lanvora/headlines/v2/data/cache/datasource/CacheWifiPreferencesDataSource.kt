/*
 * Keeps two connection values, the last Wi-Fi connection time and the previous connection type, in
 * one Preferences DataStore file. Getters return Flows that emit again whenever the file changes,
 * and setters suspend while an atomic edit writes one key.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one DataStore per process for this file name. Declaring a second one with the
 * same name breaks at runtime.
 */
internal val Context.dataStore by preferencesDataStore(name = "preferences")

class CacheWifiPreferencesDataSource @Inject constructor(@ApplicationContext private val context: Context) {

    // If no time is stored, each emission falls back to the current clock time.
    fun getLastConnectedTimeInWifi() = context.dataStore.data.map { data ->
        data[LAST_CONNECTED_IN_WIFI] ?: System.currentTimeMillis()
    }

    fun getPreviousConnectionType() = context.dataStore.data.map { data ->
        data[PREVIOUS_CONNECTION_TYPE] ?: ""
    }

    suspend fun setLastConnectedTimeInWifi(lastConnectedTimeInWifi: Long) {
        context.dataStore.edit { preferences ->
            preferences[LAST_CONNECTED_IN_WIFI] = lastConnectedTimeInWifi
        }
    }

    suspend fun setPreviousConnectionType(previousConnectionType: String) {
        context.dataStore.edit { preferences ->
            preferences[PREVIOUS_CONNECTION_TYPE] = previousConnectionType
        }
    }

    companion object {
        /**
         * These key names are what is saved on disk. Renaming one orphans the values already
         * stored.
         */
        private val PREVIOUS_CONNECTION_TYPE = stringPreferencesKey("previous_connection_type")
        private val LAST_CONNECTED_IN_WIFI = longPreferencesKey("last_connected_in_wifi")
    }
}
