package com.lanvora.analytics.firebase.di

import android.content.Context

// The provision method Dagger's component calls for FirebaseAnalyticsModule.provideFirebaseAnalytics.
object FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory {
    @JvmStatic
    fun provideFirebaseAnalytics(instance: FirebaseAnalyticsModule, context: Context) = instance.provideFirebaseAnalytics(context)
}
