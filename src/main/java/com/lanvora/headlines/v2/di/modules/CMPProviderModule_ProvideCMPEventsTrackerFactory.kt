/*
 * Dagger factory for the CMPEventsTracker binding; on each request it pulls an analytics strategy
 * and a CMPCore from their providers and wraps them in a new CMPEventsTrackerImpl.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.cmp.CMPEventsTrackerImpl
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class CMPProviderModule_ProvideCMPEventsTrackerFactory(
    private val module: CMPProviderModule,
    private val firebaseAnalyticsStrategyProvider: Provider<AnalyticsStrategy>,
    private val cmpCoreProvider: Provider<CMPCore>
) : Factory<CMPEventsTracker> {

    /**
     * Builds the tracker directly rather than through the module, so a change to the module's
     * provider method does not reach this path.
     */
    override fun get(): CMPEventsTracker {
        val firebaseAnalyticsStrategy = firebaseAnalyticsStrategyProvider.get()
        val cmpCore = cmpCoreProvider.get()
        return CMPEventsTrackerImpl(firebaseAnalyticsStrategy, cmpCore)
    }

    /**
     * The static helper calls the module's provideCMPEventsTracker with dependencies the caller
     * already holds.
     */
    companion object {
        @JvmStatic fun provideCMPEventsTracker(instance: CMPProviderModule, firebaseAnalyticsStrategy: AnalyticsStrategy, cmpCore: CMPCore): CMPEventsTracker = instance.provideCMPEventsTracker(firebaseAnalyticsStrategy, cmpCore)
    }
}
