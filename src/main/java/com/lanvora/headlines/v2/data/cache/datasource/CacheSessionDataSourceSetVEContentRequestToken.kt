package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Overwrites any previously stored token, since a preferences key holds one value.
 */
suspend fun MutablePreferences.setVEContentRequestToken(token: String) {
    this[vEContentRequestTokenKey] = token
}
