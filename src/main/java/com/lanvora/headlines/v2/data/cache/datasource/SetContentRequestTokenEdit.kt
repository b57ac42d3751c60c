/*
 * Edit block that writes the token under CONTENT_REQUEST_TOKEN; a later edit with another token
 * simply overwrites it.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetContentRequestTokenEdit(
  private val token: String,
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[CacheSessionDataSource.CONTENT_REQUEST_TOKEN] = token
  }
}
