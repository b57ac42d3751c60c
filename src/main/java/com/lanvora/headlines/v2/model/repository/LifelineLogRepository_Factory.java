/*
 * Supplies LifelineLogRepository objects for Dagger by pairing the cached session data source with
 * the remote lifeline data source. The providers are held from construction and resolved only when
 * get() is called.
 */
package com.lanvora.headlines.v2.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifelineLogRepository_Factory implements Factory<LifelineLogRepository> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteLifelineDataSource> remoteLifelineDataSourceProvider;

  public LifelineLogRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteLifelineDataSource> remoteLifelineDataSourceProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteLifelineDataSourceProvider = remoteLifelineDataSourceProvider;
  }

  @Override
  public LifelineLogRepository get() {
    // Java evaluates the arguments left to right, so the session source is obtained before the
    // remote source. A new repository is returned on every call.
    return new LifelineLogRepository(cacheSessionDataSourceProvider.get(), remoteLifelineDataSourceProvider.get());
  }
}
