/*
 * Hilt module in the singleton component that builds the consent-related objects: an events
 * tracker that wraps the analytics strategy and CMPCore, and a UserCentrics object. The
 * UserCentrics binding is built by the factory's static helper, so the module and the factory
 * share one construction path.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.cmp.CMPEventsTrackerImpl
import com.lanvora.headlines.v2.core.CoroutineScopeIo
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(value = [SingletonComponent::class])
public class CMPProviderModule {
    /**
     * Builds a new CMPEventsTrackerImpl from the injected analytics strategy and CMPCore each time
     * the binding is requested.
     */
    @Provides
    fun provideCMPEventsTracker(firebaseAnalyticsStrategy: AnalyticsStrategy, cmpCore: CMPCore): CMPEventsTracker = CMPEventsTrackerImpl(firebaseAnalyticsStrategy, cmpCore)

    /**
     * Passes its dependencies to CMPProviderModule_ProvideUserCentricsFactory.provideUserCentrics,
     * so the default SharedPreferences lookup lives only in that helper.
     */
    @Provides
    fun provideUserCentrics(@ApplicationContext context: Context, stringResolver: StringResolver, @CoroutineScopeIo coroutineScope: CoroutineScope, sessionPreference: CacheSessionDataSource, networkMonitor: NetworkMonitor): UserCentrics =
        CMPProviderModule_ProvideUserCentricsFactory.provideUserCentrics(this, context, stringResolver, coroutineScope, sessionPreference, networkMonitor)
}
