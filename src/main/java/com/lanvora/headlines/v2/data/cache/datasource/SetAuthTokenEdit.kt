/*
 * Block in the shape DataStore edit accepts: writes the given token under AUTH_TOKEN_KEY and
 * overwrites any earlier value.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAuthTokenEdit(private val authToken: String) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[CacheSessionDataSource.AUTH_TOKEN_KEY] = authToken
  }
}
