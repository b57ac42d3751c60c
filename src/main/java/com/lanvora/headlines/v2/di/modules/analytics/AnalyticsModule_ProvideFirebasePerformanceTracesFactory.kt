/*
 * Supplies FirebasePerformanceTraces by pairing a FirebasePerformance instance with the headlines
 * remote config. get() resolves both Providers, FirebasePerformance first, and builds
 * FirebasePerformanceTracesImpl itself. The static provideFirebasePerformanceTraces passes the
 * same two inputs to the module's provider method.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.google.firebase.perf.FirebasePerformance
import com.lanvora.headlines.v2.analytics.firebase.FirebasePerformanceTracesImpl
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class AnalyticsModule_ProvideFirebasePerformanceTracesFactory : Factory<FirebasePerformanceTraces> {
  private lateinit var firebasePerformanceProvider: Provider<FirebasePerformance>

  private lateinit var remoteConfigProvider: Provider<HeadlinesRemoteConfig>

  private lateinit var module: AnalyticsModule

  constructor(
    module: AnalyticsModule,
    firebasePerformanceProvider: Provider<FirebasePerformance>,
    remoteConfigProvider: Provider<HeadlinesRemoteConfig>,
  ) {
    this.module = module
    this.firebasePerformanceProvider = firebasePerformanceProvider
    this.remoteConfigProvider = remoteConfigProvider
  }

  override fun get(): FirebasePerformanceTraces {
    val firebasePerformance = firebasePerformanceProvider.get()
    val remoteConfig = remoteConfigProvider.get()
    // The arguments follow the FirebasePerformanceTracesImpl constructor order,
    // FirebasePerformance and then HeadlinesRemoteConfig; each get() creates a new traces object.
    return FirebasePerformanceTracesImpl(firebasePerformance, remoteConfig)
  }

    companion object {
        @JvmStatic fun provideFirebasePerformanceTraces(instance: AnalyticsModule, firebasePerformance: FirebasePerformance, remoteConfig: HeadlinesRemoteConfig): FirebasePerformanceTraces = instance.provideFirebasePerformanceTraces(firebasePerformance, remoteConfig)
    }
}
