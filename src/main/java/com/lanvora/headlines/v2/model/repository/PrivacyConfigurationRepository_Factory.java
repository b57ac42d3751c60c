/*
 * Builds PrivacyConfigurationRepository objects for Dagger from three data sources: the remote
 * privacy configuration source, its cached counterpart and the cached session source. The three
 * providers are stored at construction, and each is asked for a value only inside get(), so
 * creating the factory never creates a data source.
 */
package com.lanvora.headlines.v2.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource;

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
public final class PrivacyConfigurationRepository_Factory implements Factory<PrivacyConfigurationRepository> {
  private final Provider<RemotePrivacyConfigurationDataSource> remotePrivacyConfigurationDataSourceProvider;

  private final Provider<CachePrivacyConfigurationDataSource> cachePrivacyConfigurationDataSourceProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  public PrivacyConfigurationRepository_Factory(
      Provider<RemotePrivacyConfigurationDataSource> remotePrivacyConfigurationDataSourceProvider,
      Provider<CachePrivacyConfigurationDataSource> cachePrivacyConfigurationDataSourceProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    this.remotePrivacyConfigurationDataSourceProvider = remotePrivacyConfigurationDataSourceProvider;
    this.cachePrivacyConfigurationDataSourceProvider = cachePrivacyConfigurationDataSourceProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
  }

  @Override
  public PrivacyConfigurationRepository get() {
    // Returns a new repository on each call. The remote source is passed first, then the cached
    // privacy source, then the session source, which is the order the repository constructor
    // declares. Adding a dependency means adding a field, a constructor parameter and an argument
    // here.
    return new PrivacyConfigurationRepository(remotePrivacyConfigurationDataSourceProvider.get(), cachePrivacyConfigurationDataSourceProvider.get(), cacheSessionDataSourceProvider.get());
  }
}
