/*
 * Supplies the AnalyticsStrategy binding to the dependency graph. The factory holds the module and
 * one provider per dependency. Each get() resolves every provider again and hands the values to
 * the static provideFirebaseAnalytics, which calls the module method and rejects a null result.
 */
package com.lanvora.analytics.firebase.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

@DaggerGenerated
class AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory : Factory<AnalyticsStrategy> {
  /**
   * Module instance whose provideFirebaseAnalytics does the actual construction.
   */
  private val module: AnalyticsStrategyModule

  private val analyticsProvider: Provider<FirebaseAnalytics>

  private val globalPropertiesFactoryProvider: Provider<GlobalEventPropertiesFactory>

  private val dispatcherProvider: Provider<@JvmSuppressWildcards CoroutineDispatcher>

  private val disableEventDataSourceProvider: Provider<DisableEventDataSource>

  public constructor(
    module: AnalyticsStrategyModule,
    analyticsProvider: Provider<FirebaseAnalytics>,
    globalPropertiesFactoryProvider: Provider<GlobalEventPropertiesFactory>,
    dispatcherProvider: Provider<@JvmSuppressWildcards CoroutineDispatcher>,
    disableEventDataSourceProvider: Provider<DisableEventDataSource>,
  ) {
    this.module = module
    this.analyticsProvider = analyticsProvider
    this.globalPropertiesFactoryProvider = globalPropertiesFactoryProvider
    this.dispatcherProvider = dispatcherProvider
    this.disableEventDataSourceProvider = disableEventDataSourceProvider
  }

  /**
   * Nothing is cached here, so every call yields a new strategy from the module.
   */
  override fun get(): AnalyticsStrategy =
      provideFirebaseAnalytics(module, analyticsProvider.get(), globalPropertiesFactoryProvider.get(),
      dispatcherProvider.get(), disableEventDataSourceProvider.get())

  public companion object {
    // Static entry point. checkNotNullFromProvides throws NullPointerException if the module
    // returns null. The argument order mirrors the module method's.
    @JvmStatic
    public fun provideFirebaseAnalytics(
      module: AnalyticsStrategyModule,
      analytics: FirebaseAnalytics,
      globalPropertiesFactory: GlobalEventPropertiesFactory,
      dispatcher: CoroutineDispatcher,
      disableEventDataSource: DisableEventDataSource,
    ): AnalyticsStrategy = Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(analytics,
        globalPropertiesFactory, dispatcher, disableEventDataSource))
  }
}
