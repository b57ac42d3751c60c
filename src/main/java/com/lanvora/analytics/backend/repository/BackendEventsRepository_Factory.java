/*
 * Builds BackendEventsRepository from four providers: the cache data source, the remote send data
 * source, a LostDataEventFactory and an EventTimeUtil. The providers are stored at construction
 * and resolved only when get() runs, so the dependencies are obtained lazily, once for each
 * repository built. LostDataEventFactory_Factory is itself a provider of the third type and needs
 * its own EventTimeUtil provider.
 */
package com.lanvora.analytics.backend.repository;

import com.lanvora.analytics.backend.core.EventTimeUtil;
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource;
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource;
import com.lanvora.analytics.backend.factories.LostDataEventFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendEventsRepository_Factory implements Factory<BackendEventsRepository> {
  public Provider<CacheEventDataSource> cacheEventDataSourceProvider;

  public Provider<RemoteSendEventsDataSource> remoteSendEventsDataSourceProvider;

  public Provider<LostDataEventFactory> lostDataEventFactoryProvider;

  public Provider<EventTimeUtil> eventTimeUtilProvider;

  /**
   * Arguments are stored as given with no null checks, so a null provider fails only when get()
   * dereferences it.
   */
  public BackendEventsRepository_Factory(
      Provider<CacheEventDataSource> cacheEventDataSourceProvider,
      Provider<RemoteSendEventsDataSource> remoteSendEventsDataSourceProvider,
      Provider<LostDataEventFactory> lostDataEventFactoryProvider,
      Provider<EventTimeUtil> eventTimeUtilProvider) {
    this.cacheEventDataSourceProvider = cacheEventDataSourceProvider;
    this.remoteSendEventsDataSourceProvider = remoteSendEventsDataSourceProvider;
    this.lostDataEventFactoryProvider = lostDataEventFactoryProvider;
    this.eventTimeUtilProvider = eventTimeUtilProvider;
  }

  @Override
  public BackendEventsRepository get() {
    // Argument order must match the repository constructor: cache, remote, lost-data factory, then
    // time util. Each call yields a new repository with freshly obtained dependencies.
    return new BackendEventsRepository(cacheEventDataSourceProvider.get(), remoteSendEventsDataSourceProvider.get(), lostDataEventFactoryProvider.get(), eventTimeUtilProvider.get());
  }
}
