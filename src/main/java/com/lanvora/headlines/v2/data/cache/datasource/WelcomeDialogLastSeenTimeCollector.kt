/*
 * Reads the welcome dialog's last-seen time in milliseconds from each Preferences snapshot and
 * forwards it as a nullable Long.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WelcomeDialogLastSeenTimeCollector(
    private val collector: FlowCollector<Long?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // No default applies: an unset key emits null, unlike the Boolean collectors, which fall
        // back to false.
        val state = value[CacheOnboardingPreferencesDataSource.welcomeDialogLastSeenTimeInMillisKey]
        collector.emit(state)
    }
}
