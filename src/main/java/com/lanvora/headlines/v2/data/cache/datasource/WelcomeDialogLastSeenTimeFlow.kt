/*
 * Exposes a Preferences flow as a nullable Long flow of the welcome dialog's last-seen time.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WelcomeDialogLastSeenTimeFlow(
    private val source: Flow<Preferences>
) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Each collect call collects source anew, one value per snapshot.
        source.collect(
            WelcomeDialogLastSeenTimeCollector(collector)
        )
    }
}
