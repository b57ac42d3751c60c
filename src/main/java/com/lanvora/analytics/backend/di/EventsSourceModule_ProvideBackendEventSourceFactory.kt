/*
 * Dagger factory for the backend events source. It resolves four providers: cache data source,
 * remote send data source, lost-data event factory and time utility. It passes them to the
 * module's provider method and rejects a null result. The factory itself keeps nothing between
 * calls.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "UNCHECKED_CAST"
)
/**
 * Holds the module and one provider per dependency. Whether the repository is created once depends
 * on the component's singleton scope, not on this class.
 */
public class EventsSourceModule_ProvideBackendEventSourceFactory : Factory<BackendEventsSource> {
  private val module: EventsSourceModule

  private val cacheEventDataSourceProvider: Provider<CacheEventDataSource>

  private val remoteSendEventsDataSourceProvider: Provider<RemoteSendEventsDataSource>

  private val lostDataEventFactoryProvider: Provider<LostDataEventFactory>

  /**
   * This provider normally comes from the module's unscoped provideEventTimeUtil, so it can yield
   * a new instance each time.
   */
  private val eventTimeUtilProvider: Provider<EventTimeUtil>

  public constructor(
    module: EventsSourceModule,
    cacheEventDataSourceProvider: Provider<CacheEventDataSource>,
    remoteSendEventsDataSourceProvider: Provider<RemoteSendEventsDataSource>,
    lostDataEventFactoryProvider: Provider<LostDataEventFactory>,
    eventTimeUtilProvider: Provider<EventTimeUtil>,
  ) {
    this.module = module
    this.cacheEventDataSourceProvider = cacheEventDataSourceProvider
    this.remoteSendEventsDataSourceProvider = remoteSendEventsDataSourceProvider
    this.lostDataEventFactoryProvider = lostDataEventFactoryProvider
    this.eventTimeUtilProvider = eventTimeUtilProvider
  }

  /**
   * Each get() resolves every provider again, in parameter order, and builds a new repository
   * through the module.
   */
  override fun `get`(): BackendEventsSource = provideBackendEventSource(module,
      cacheEventDataSourceProvider.get(), remoteSendEventsDataSourceProvider.get(),
      lostDataEventFactoryProvider.get(), eventTimeUtilProvider.get())

  public companion object {
    // The static path takes dependencies that are already resolved. checkNotNullFromProvides
    // throws NullPointerException if the module method returns null.
    @JvmStatic
    public fun provideBackendEventSource(
      instance: EventsSourceModule,
      cacheEventDataSource: CacheEventDataSource,
      remoteSendEventsDataSource: RemoteSendEventsDataSource,
      lostDataEventFactory: LostDataEventFactory,
      eventTimeUtil: EventTimeUtil,
    ): BackendEventsSource =
        Preconditions.checkNotNullFromProvides(instance.provideBackendEventSource(cacheEventDataSource,
        remoteSendEventsDataSource, lostDataEventFactory, eventTimeUtil))
  }
}
