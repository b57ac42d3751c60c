/*
 * Supplies the FirebaseUserPropertiesLogger binding. get() resolves the FirebaseAnalytics provider
 * on each call and passes it, with the module, to the static method, which wraps the module's
 * result in a null check.
 */
package com.lanvora.analytics.firebase.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class AnalyticsStrategyModule_ProvideFirebasePropertiesLoggerFactory : Factory<FirebaseUserPropertiesLogger> {
  private val module: AnalyticsStrategyModule

  private val analyticsProvider: Provider<FirebaseAnalytics>

  public constructor(module: AnalyticsStrategyModule, analyticsProvider:
      Provider<FirebaseAnalytics>) {
    this.module = module
    this.analyticsProvider = analyticsProvider
  }

  /**
   * Builds a new logger on every call; nothing is cached.
   */
  override fun get(): FirebaseUserPropertiesLogger =
      provideFirebasePropertiesLogger(module, analyticsProvider.get())

  public companion object {
    // Throws NullPointerException if the module method returns null.
    @JvmStatic
    public fun provideFirebasePropertiesLogger(
      module: AnalyticsStrategyModule,
      analytics: FirebaseAnalytics,
    ): FirebaseUserPropertiesLogger =
        Preconditions.checkNotNullFromProvides(module.provideFirebasePropertiesLogger(analytics))
  }
}
