/*
 * Edit block that stores the Int value under DAYS_SINCE_NUC_CALL exactly as passed, with no range
 * check, so negatives persist too.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDaysSinceNucCallEdit(private val daysSinceNucCall: Int) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[CacheSessionDataSource.DAYS_SINCE_NUC_CALL] = daysSinceNucCall
  }
}
