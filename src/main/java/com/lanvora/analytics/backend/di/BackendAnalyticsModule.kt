/*
 * Binds the backend implementation of AnalyticsStrategy under the BackendAnalytics qualifier, as a
 * singleton.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.core.di.IoDispatcher
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.core.AnalyticsStrategy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class BackendAnalyticsModule {

    @Provides
    @Singleton
    @BackendAnalytics
    fun provideBackendAnalytics(
        backendEventsDataSource: BackendEventsSource,
        @IoDispatcher dispatcher: CoroutineDispatcher,
        paramsFactory: BackendGlobalParamsFactory
    ): AnalyticsStrategy {
        // The strategy gets the event source, the IO-qualified dispatcher and the global params
        // factory in exactly this order. Any consumer must ask for the qualified AnalyticsStrategy
        // to receive it.
        return BackendAnalyticsStrategy(backendEventsDataSource, dispatcher, paramsFactory)
    }
}
