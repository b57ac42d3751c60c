/*
 * Builds the get-topics repository from a cached session source, a remote topics fetch source and
 * a cached topics source. The providers are held untouched until get(), which asks each for one
 * value and passes them to a new repository.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource;
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTopicsRepository_Factory implements Factory<GetTopicsRepository> {
  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private Provider<RemoteGetTopicsDataSource> remoteGetTopicsDataSourceProvider;

  private Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider;

  /**
   * Parameter order here is session, remote, then cache, which is the same order get() passes to
   * the repository.
   */
  public GetTopicsRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteGetTopicsDataSource> remoteGetTopicsDataSourceProvider,
      Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteGetTopicsDataSourceProvider = remoteGetTopicsDataSourceProvider;
    this.cacheTopicsDataSourceProvider = cacheTopicsDataSourceProvider;
  }

  @Override
  public final GetTopicsRepository get() {
    // No instance is kept, so every call returns a separate repository.
    return new GetTopicsRepository(cacheSessionDataSourceProvider.get(), remoteGetTopicsDataSourceProvider.get(), cacheTopicsDataSourceProvider.get());
  }
}
