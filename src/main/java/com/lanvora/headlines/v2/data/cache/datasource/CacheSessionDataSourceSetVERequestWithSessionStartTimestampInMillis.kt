/*
 * Records a session start timestamp in milliseconds under
 * VE_CONTENT_REQUEST_SESSION_START_TIMESTAMP, replacing any previous value here.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setVERequestWithSessionStartTimestampInMillis(timestamp: Long) {
    this[CacheSessionDataSource.VE_CONTENT_REQUEST_SESSION_START_TIMESTAMP] = timestamp
}
