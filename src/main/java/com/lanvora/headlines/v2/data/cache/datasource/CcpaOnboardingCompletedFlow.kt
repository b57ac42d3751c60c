/*
 * Exposes a Preferences flow as a Boolean flow of the CCPA onboarding flag by wrapping each
 * downstream collector.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CcpaOnboardingCompletedFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects source anew, with one emission per snapshot.
        source.collect(
            CcpaOnboardingCompletedCollector(collector)
        )
    }
}
