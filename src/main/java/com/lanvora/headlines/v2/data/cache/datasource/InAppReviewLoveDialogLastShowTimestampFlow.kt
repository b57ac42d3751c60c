/*
 * Exposes that timestamp as a cold Flow<Long?>: each collect call runs the upstream Preferences
 * flow through a fresh collector, so nothing is read until collected.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class InAppReviewLoveDialogLastShowTimestampFlow(private val upstream : Flow<Preferences>):
        Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(InAppReviewLoveDialogLastShowTimestampCollector(collector))
    }
}
