/*
 * Writes the given expiry time into these preferences under the TOKEN_LIFESPAN_IN_MILLIS key.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setUserSessionExpiry(expiryTime: Long) {
    this[CacheSessionDataSource.TOKEN_LIFESPAN_IN_MILLIS] = expiryTime
}
