/*
 * Dagger factory for the backend AnalyticsStrategy. It fetches the events source, the dispatcher
 * and the params factory from their providers, then calls the module method. A null result is
 * turned into an exception.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.core.AnalyticsStrategy
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "UNCHECKED_CAST"
)
/**
 * The factory holds only providers and keeps no instance. A single shared strategy depends on the
 * component's singleton scoping.
 */
public class BackendAnalyticsModule_ProvideBackendAnalyticsFactory : Factory<AnalyticsStrategy> {
  private val module: BackendAnalyticsModule

  private val eventsSourceProvider: Provider<BackendEventsSource>

  private val dispatcherProvider: Provider<CoroutineDispatcher>

  private val paramsFactoryProvider: Provider<BackendGlobalParamsFactory>

  public constructor(
    module: BackendAnalyticsModule,
    eventsSourceProvider: Provider<BackendEventsSource>,
    dispatcherProvider: Provider<CoroutineDispatcher>,
    paramsFactoryProvider: Provider<BackendGlobalParamsFactory>,
  ) {
    this.module = module
    this.eventsSourceProvider = eventsSourceProvider
    this.dispatcherProvider = dispatcherProvider
    this.paramsFactoryProvider = paramsFactoryProvider
  }

  /**
   * Each get() pulls a fresh value from every provider before the module is called.
   */
  override fun `get`(): AnalyticsStrategy = provideBackendAnalytics(module, eventsSourceProvider.get(),
      dispatcherProvider.get(), paramsFactoryProvider.get())

  public companion object {
    // This is the shared static path, also used by generated code that already has the
    // dependencies. A null return from the module throws NullPointerException.
    @JvmStatic
    public fun provideBackendAnalytics(
      module: BackendAnalyticsModule,
      eventsSource: BackendEventsSource,
      dispatcher: CoroutineDispatcher,
      paramsFactory: BackendGlobalParamsFactory,
    ): AnalyticsStrategy = Preconditions.checkNotNullFromProvides(module.provideBackendAnalytics(eventsSource,
        dispatcher, paramsFactory))
  }
}
