/*
 * Puts the variant string under the VARIANT key, overwriting any value already stored.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setVariant(variant: String) {
    this[CacheSessionDataSource.VARIANT] = variant
}
