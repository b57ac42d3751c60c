/*
 * Emits the PROFILE_ID value from every Preferences snapshot to the wrapped collector as a
 * non-null String.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class ProfileIdCollector(private val profileIdCollector : FlowCollector<String>):
        FlowCollector<Preferences> {
    override suspend fun emit(`value`: Preferences) {
        // A missing key becomes an empty string, which keeps the downstream type non-nullable.
        val profileIdValue=`value`[CacheSessionDataSource.PROFILE_ID] ?: ""
        profileIdCollector.emit(profileIdValue)
    }
}
