/*
 * Supplies the CombinedAnalyticsStrategy binding from two AnalyticsStrategy instances, which the
 * Provider names mark as the Firebase and backend strategies. get() resolves both and wraps them
 * in CombinedAnalyticsStrategyImpl. The static provideCombinedAnalyticsStrategy passes the two
 * strategies to the module's own provider method.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class AnalyticsModule_ProvideCombinedAnalyticsStrategyFactory : Factory<CombinedAnalyticsStrategy> {
  private lateinit var firebaseAnalyticsStrategyProvider: Provider<AnalyticsStrategy>

  private lateinit var backendAnalyticsStrategyProvider: Provider<AnalyticsStrategy>

  private lateinit var module: AnalyticsModule

  constructor(
    module: AnalyticsModule,
    firebaseAnalyticsStrategyProvider: Provider<AnalyticsStrategy>,
    backendAnalyticsStrategyProvider: Provider<AnalyticsStrategy>,
  ) {
    this.module = module
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider
  }

  /**
   * A new combined wrapper is created on every call; this factory keeps no instance between calls.
   */
  override fun get(): CombinedAnalyticsStrategy {
    val firebaseAnalyticsStrategy = firebaseAnalyticsStrategyProvider.get()
    val backendAnalyticsStrategy = backendAnalyticsStrategyProvider.get()
    // Both arguments share the type AnalyticsStrategy, so the compiler cannot catch a swap; the
    // Firebase strategy must stay first and the backend strategy second.
    return CombinedAnalyticsStrategyImpl(firebaseAnalyticsStrategy, backendAnalyticsStrategy)
  }

    companion object {
        @JvmStatic fun provideCombinedAnalyticsStrategy(instance: AnalyticsModule, firebaseAnalyticsStrategy: AnalyticsStrategy, backendAnalyticsStrategy: AnalyticsStrategy): CombinedAnalyticsStrategy = instance.provideCombinedAnalyticsStrategy(firebaseAnalyticsStrategy, backendAnalyticsStrategy)
    }
}
