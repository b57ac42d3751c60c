/*
 * Builds the customize screen configuration repository from three providers: a cached screen
 * configuration source, a remote screen configuration source and a cached session source.
 * Construction only stores the providers, so nothing is created until get() runs. Each get()
 * builds a fresh repository around whatever the providers return at that time.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomizeScreenConfigRepository_Factory implements Factory<CustomizeScreenConfigRepository> {
  private Provider<CachePersonalizeScreenConfigurationDataSource> cachePersonalizeScreenConfigurationProvider;

  private Provider<RemotePersonalizeScreenConfigurationDataSource> remotePersonalizeScreenConfigurationDataSourceProvider;

  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  /**
   * Takes providers, not instances, so each dependency is resolved only when a repository is
   * built.
   */
  public CustomizeScreenConfigRepository_Factory(
      Provider<CachePersonalizeScreenConfigurationDataSource> cachePersonalizeScreenConfigurationProvider,
      Provider<RemotePersonalizeScreenConfigurationDataSource> remotePersonalizeScreenConfigurationDataSourceProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    this.cachePersonalizeScreenConfigurationProvider = cachePersonalizeScreenConfigurationProvider;
    this.remotePersonalizeScreenConfigurationDataSourceProvider = remotePersonalizeScreenConfigurationDataSourceProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
  }

  @Override
  public final CustomizeScreenConfigRepository get() {
    // Arguments follow the repository's constructor order: cached configuration, remote
    // configuration, then session cache. Two calls give two distinct repositories.
    return new CustomizeScreenConfigRepository(cachePersonalizeScreenConfigurationProvider.get(), remotePersonalizeScreenConfigurationDataSourceProvider.get(), cacheSessionDataSourceProvider.get());
  }
}
