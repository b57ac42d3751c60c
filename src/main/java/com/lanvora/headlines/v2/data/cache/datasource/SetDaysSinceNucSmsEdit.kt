/*
 * Edit block that writes the Int value under DAYS_SINCE_NUC_SMS and replaces whatever the key held
 * before the edit.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDaysSinceNucSmsEdit(private val daysSinceNucSms: Int) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[CacheSessionDataSource.DAYS_SINCE_NUC_SMS] = daysSinceNucSms
  }
}
