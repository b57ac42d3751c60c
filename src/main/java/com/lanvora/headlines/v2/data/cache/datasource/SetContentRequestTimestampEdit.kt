/*
 * Edit block that records the given Long under CONTENT_REQUEST_SESSION_START_TIMESTAMP as it is,
 * with no conversion or validation.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetContentRequestTimestampEdit(
  private val timestamp: Long,
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[CacheSessionDataSource.CONTENT_REQUEST_SESSION_START_TIMESTAMP] = timestamp
  }
}
