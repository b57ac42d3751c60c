/*
 * Stores the given boolean as the CCPA consent flag when run on a preferences edit, replacing any
 * previous value under that key.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetCcpaConsentProvidedEdit(private val isProvided: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.IS_CCPA_CONSENT_PROVIDED] = isProvided
    }
}
