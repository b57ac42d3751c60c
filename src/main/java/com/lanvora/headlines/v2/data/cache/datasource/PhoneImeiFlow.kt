/*
 * Presents the PHONE_IMEI entry as a Flow<String?>, where each collection runs upstream through a
 * new PhoneImeiCollector and emits once per snapshot.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class PhoneImeiFlow(private val upstream: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PhoneImeiCollector(collector))
    }
}
