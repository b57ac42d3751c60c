/*
 * Creates UpgradeInfoRepository objects for Dagger from the cached session data source and the
 * remote upgrade info data source, resolving both providers only when an instance is requested.
 */
package com.lanvora.headlines.v2.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource;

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
public final class UpgradeInfoRepository_Factory implements Factory<UpgradeInfoRepository> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteUpgradeInfoDataSource> remoteUpgradeInfoDataSourceProvider;

  public UpgradeInfoRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteUpgradeInfoDataSource> remoteUpgradeInfoDataSourceProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteUpgradeInfoDataSourceProvider = remoteUpgradeInfoDataSourceProvider;
  }

  @Override
  public UpgradeInfoRepository get() {
    // Nothing is cached here, so two calls to get() give two distinct repositories. They share
    // data sources only if the providers return the same objects.
    return new UpgradeInfoRepository(cacheSessionDataSourceProvider.get(), remoteUpgradeInfoDataSourceProvider.get());
  }
}
