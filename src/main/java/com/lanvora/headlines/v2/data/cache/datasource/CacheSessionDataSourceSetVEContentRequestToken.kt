/*
 * Stores the token string under the VE_CONTENT_REQUEST_TOKEN key, replacing any earlier value.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setVEContentRequestToken(token: String) {
    this[CacheSessionDataSource.VE_CONTENT_REQUEST_TOKEN] = token
}
