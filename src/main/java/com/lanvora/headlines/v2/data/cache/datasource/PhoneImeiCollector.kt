/*
 * Forwards the value under the PHONE_IMEI key from each Preferences snapshot to the wrapped
 * collector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class PhoneImeiCollector(private val phoneImeiCollector : FlowCollector<String?>):
        FlowCollector<Preferences> {
    override suspend fun emit(`value`: Preferences) {
        // There is no default here, so a missing key reaches downstream as null.
        val phoneImeiValue=`value`[CacheSessionDataSource.PHONE_IMEI]
        phoneImeiCollector.emit(phoneImeiValue)
    }
}
