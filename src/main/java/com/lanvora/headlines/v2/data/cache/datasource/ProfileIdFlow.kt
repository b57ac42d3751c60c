/*
 * Exposes PROFILE_ID as a Flow<String>, where each collect call subscribes upstream through a new
 * ProfileIdCollector and emits once per snapshot.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class ProfileIdFlow(private val upstream: Flow<Preferences>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ProfileIdCollector(collector))
    }
}
