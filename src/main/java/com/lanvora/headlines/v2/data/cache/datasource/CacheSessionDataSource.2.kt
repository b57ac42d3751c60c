package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CacheSessionDataSource(private val dataStore: DataStore<Preferences>) {

    /**
     * An absent key maps to "", so a caller can't tell an unsaved id from one saved as empty; each
     * read re-emits whenever any key in this store changes.
     */
    fun getLanvoraId(): Flow<String> = dataStore.data
        .map { preferences -> preferences[lanvoraIdKey] ?: EMPTY }

    suspend fun saveCurrentSessionLanvoraId(lanvoraId: String) {
        dataStore.edit { preferences -> preferences[lanvoraIdKey] = lanvoraId }
    }

    /**
     * Defaults to 0 when nothing is saved, so callers comparing against a clock see an epoch start
     * rather than a missing value.
     */
    fun getVERequestWithSessionStartTimestampInMillis(): Flow<Long> =
        dataStore.data
            .map { preferences ->
                preferences[veContentRequestSessionStartTimestampKey] ?: ZERO_L
            }

    suspend fun saveVERequestSessionWithStartTimestampInMillis(
        veRequestWithSessionTimestamp: VERequestWithSessionTimestamp
    ) {
        // Only the timestamp field is persisted; other parts of the passed object are dropped.
        dataStore.edit { preferences ->
            preferences[veContentRequestSessionStartTimestampKey] =
                veRequestWithSessionTimestamp.timestamp
        }
    }

    suspend fun saveVEContentRequestToken(
            veContentRequestToken: VEContentRequestToken
    ) {
        dataStore.edit { preferences ->
            preferences[veContentRequestTokenKey] = veContentRequestToken.token
        }
    }

    fun getVEContentRequestToken(): Flow<String> =
        dataStore.data.map { preferences ->
            preferences[veContentRequestTokenKey] ?: EMPTY
        }

    suspend fun saveUserSessionExpiry(userSessionExpiry: UserSessionExpiry) {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[tokenLifespanInMillisKey] = userSessionExpiry.durationInMillis
        }
    }

    fun getUserSessionExpiry(): Flow<Long> = dataStore.data.map { preferences ->
        preferences[tokenLifespanInMillisKey] ?: ZERO_L
    }

    suspend fun saveUserInWifiDuration(userInWifiDuration: UserInWifiDuration) {
        dataStore.edit { preferences ->
            preferences[userInWifiDurationKey] = userInWifiDuration.durationInMillis
        }
    }

    fun getUserInWifiDuration(): Flow<Long> = dataStore.data
        .map { preferences ->
            preferences[userInWifiDurationKey] ?: ZERO_L
        }

    /**
     * Key names are the persisted identity of each value; changing any of them loses previously
     * stored data.
     */
    companion object {
        private const val ZERO_L = 0L
        /**
         * Shared fallback for missing string keys.
         */
        private const val EMPTY = ""

        private val lanvoraIdKey = stringPreferencesKey(name = "lanvora_id")
        private val veContentRequestSessionStartTimestampKey =
            longPreferencesKey(name = "ve_content_request_session_start_timestamp")

        private val veContentRequestTokenKey =
            stringPreferencesKey(name = "ve_content_request_token")
        /**
         * The stored key name "token_lifespan" differs from the user-session-expiry accessors that
         * use it; renaming the string would orphan values already on disk.
         */
        private val tokenLifespanInMillisKey = longPreferencesKey(name = "token_lifespan")
        private val userInWifiDurationKey = longPreferencesKey(name = "user_in_wifi_duration")
    }
}
