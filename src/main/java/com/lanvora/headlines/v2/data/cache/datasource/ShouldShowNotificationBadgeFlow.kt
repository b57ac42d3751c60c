/*
 * Cold flow that maps each upstream preferences snapshot to the notification badge flag. Each
 * collect starts a new collection of upstream.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShouldShowNotificationBadgeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key reads as true, so the badge shows by default, for example after a
            // corrupt file is reset to empty.
            val showNotificationBadge = value[CacheSettingsPreferencesDataSource.SHOULD_SHOW_NOTIFICATION_BADGE] ?: true
            collector.emit(showNotificationBadge)
        }
    }
}
