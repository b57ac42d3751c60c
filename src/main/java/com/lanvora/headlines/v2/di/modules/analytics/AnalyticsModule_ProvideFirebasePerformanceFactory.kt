/*
 * Supplies FirebasePerformance. get() returns FirebasePerformance.getInstance(), while the static
 * provideFirebasePerformance asks the given AnalyticsModule.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.google.firebase.perf.FirebasePerformance

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
class AnalyticsModule_ProvideFirebasePerformanceFactory : Factory<FirebasePerformance> {
  private lateinit var module: AnalyticsModule

  constructor(module: AnalyticsModule) {
    this.module = module
  }

  override fun get(): FirebasePerformance {
    // Uses the static Firebase accessor on each call, so the result depends on no injected
    // dependency.
    return FirebasePerformance.getInstance()
  }

    companion object {
        @JvmStatic fun provideFirebasePerformance(instance: AnalyticsModule): FirebasePerformance = instance.provideFirebasePerformance()
    }
}
