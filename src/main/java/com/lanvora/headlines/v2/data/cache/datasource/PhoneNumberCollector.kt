/*
 * Forwards the value under the PHONE_NUMBER key from each Preferences snapshot to the wrapped
 * collector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class PhoneNumberCollector(private val phoneNumberCollector : FlowCollector<String?>):
        FlowCollector<Preferences> {
    override suspend fun emit(`value`: Preferences) {
        // No fallback is applied, so an absent key is emitted downstream as null.
        val phoneNumberValue=`value`[CacheSessionDataSource.PHONE_NUMBER]
        phoneNumberCollector.emit(phoneNumberValue)
    }
}
