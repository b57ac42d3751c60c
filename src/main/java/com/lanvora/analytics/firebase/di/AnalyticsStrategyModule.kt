/*
 * Hilt module in the application-wide component that turns the qualified FirebaseAnalytics
 * instance into an AnalyticsStrategy and a user-property logger. Neither provider has a scope
 * annotation, so each injection gets a new object.
 */
package com.lanvora.analytics.firebase.di

import com.lanvora.analytics.core.di.IoDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.FirebaseAnalyticsStrategy
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
class AnalyticsStrategyModule {

    /**
     * The qualifier is spelled out in full because the simple name FirebaseAnalytics here means
     * the imported SDK class. The constructor takes its arguments in a different order from this
     * method's parameters.
     */
    @Provides
    fun provideFirebaseAnalytics(
        @com.lanvora.analytics.firebase.di.FirebaseAnalytics firebaseAnalytics: FirebaseAnalytics,
        globalPropertiesFactory: GlobalEventPropertiesFactory,
        @IoDispatcher dispatcher: CoroutineDispatcher,
        disableEventDataSource: DisableEventDataSource,
    ): AnalyticsStrategy = FirebaseAnalyticsStrategy(
        firebaseAnalytics,
        disableEventDataSource,
        globalPropertiesFactory,
        dispatcher
    )

    @Provides
    fun provideFirebasePropertiesLogger(
        @com.lanvora.analytics.firebase.di.FirebaseAnalytics firebaseAnalytics: FirebaseAnalytics,
    ): FirebaseUserPropertiesLogger =
        FirebaseUserPropertiesLoggerImpl(firebaseAnalytics)
}
