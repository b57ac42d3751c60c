/*
 * Provides the qualified FirebaseAnalytics binding in the singleton component by calling the SDK's
 * getInstance with the application context rather than an activity context.
 */
package com.lanvora.analytics.firebase.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class FirebaseAnalyticsModule {
    @Provides
    @com.lanvora.analytics.firebase.di.FirebaseAnalytics
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)
}
