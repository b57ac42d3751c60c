package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CacheSessionDataSource @Inject internal constructor(
    dataStore: DataStore<Preferences>,
    private val dispatchers: AsyncDispatchers,
    private val tokenGenerator: TokenGenerator
) : BasicStringDataSource(
    dataStore,
    dispatchers,
    CacheSessionEntryToKey
) {

    init {
        // Stores the first launch time once, when none has been saved yet.
        CoroutineScope(dispatchers.io).launch {
            // A stored value of 0 is treated the same as no value, so an epoch-zero timestamp
            // would be overwritten. This coroutine is not tied to any lifecycle, so it may still
            // be running while early callers read 0.
            if (getFirstAppLaunchTimestamp() == 0L) {
                setFirstAppLaunchTimestamp(System.currentTimeMillis())
            }
        }
    }

    /**
     * Each collection reads the backing DataStore stream and emits a new value on every
     * preferences change. A missing token comes through as an empty string, not null.
     */
    fun getAuthToken(): Flow<String> = AuthTokenFlow(dataStore.data)

    fun getContentRequestToken(): Flow<String> = ContentRequestTokenFlow(dataStore.data)

    fun getContentRequestWithSessionStartTimestampInMillis(): Flow<Long> =
        ContentRequestSessionStartTimestampFlow(dataStore.data)

    /**
     * Unlike the token flows, this one emits null when the value is absent.
     */
    fun getCCPAIABStringLegacy(): Flow<String?> = CcpaIabStringLegacyFlow(dataStore.data)

    fun getDaysSinceNucCall(): Flow<Any?> = DaysSinceNucCallFlow(dataStore.data)

    /**
     * Returns 0 until the first write stored by init has completed.
     */
    suspend fun getFirstAppLaunchTimestamp(): Long =
        dataStore.data.first()[firstAppLaunchKey] ?: 0L

    private suspend fun setFirstAppLaunchTimestamp(timestamp: Long) {
        dataStore.edit { preferences -> preferences[firstAppLaunchKey] = timestamp }
    }

    suspend fun clearContentRequestToken() {
        dataStore.edit { preferences -> preferences.remove(contentRequestTokenKey) }
    }

    suspend fun clearVEContentRequestToken() {
        dataStore.edit { preferences -> preferences.remove(veContentRequestTokenKey) }
    }

    suspend fun refreshContentRequestToken() {
        // Only token generation moves to the io dispatcher; the edit then runs in the caller's
        // context.
        val token = withContext(dispatchers.io) { tokenGenerator.generateRandomString() }
        dataStore.edit { preferences -> preferences[contentRequestTokenKey] = token }
    }

    suspend fun resetContentRequestToken() {
        // The token is replaced before the session start time is updated, so a collector can
        // briefly see the new token paired with the old timestamp.
        refreshContentRequestToken()
        updateContentRequestSessionStartTimestamp()
    }

    suspend fun updateContentRequestSessionStartTimestamp() {
        dataStore.edit { preferences ->
            preferences[contentRequestSessionStartTimestampKey] = System.currentTimeMillis()
        }
    }

    suspend fun setLatestImaConsentString(value: String?) {
        imaAdapterIABStringLatest = value
    }

    suspend fun incrementNewUserCohortDaysCounter() {
        // Read and write are two separate DataStore transactions, so two concurrent calls can both
        // read the same count and store the same value. A missing counter counts as 0, so the
        // first call stores 1.
        val days = (dataStore.data.first()[daysSinceNucCallKey] ?: 0) + 1
        dataStore.edit { preferences -> preferences[daysSinceNucCallKey] = days }
    }

    private inner class AuthTokenFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { preferences ->
                val token = preferences[authTokenKey].orEmpty()
                collector.emit(token)
            }
        }
    }

    private inner class ContentRequestTokenFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { preferences ->
                val token = preferences[contentRequestTokenKey].orEmpty()
                collector.emit(token)
            }
        }
    }

    private inner class ContentRequestSessionStartTimestampFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            upstream.collect { preferences ->
                val timestamp = preferences[contentRequestSessionStartTimestampKey] ?: 0L
                collector.emit(timestamp)
            }
        }
    }

    private inner class CcpaIabStringLegacyFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            upstream.collect { preferences ->
                val consent = preferences[cCPAIABStringLegacyKey]
                collector.emit(consent)
            }
        }
    }

    private inner class DaysSinceNucCallFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect { preferences ->
                val daysSinceNuc = preferences[daysSinceNucCallKey]
                collector.emit(daysSinceNuc)
            }
        }
    }
}
