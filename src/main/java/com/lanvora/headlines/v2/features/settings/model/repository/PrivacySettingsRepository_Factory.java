/*
 * Creates PrivacySettingsRepository instances for Dagger from two providers, the cached settings
 * configuration and a string resolver, and resolves both afresh on every get().
 */
package com.lanvora.headlines.v2.features.settings.model.repository;

import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacySettingsRepository_Factory implements Factory<PrivacySettingsRepository> {
  private final Provider<CacheSettingsConfigurationDataSource> cacheSettingsConfigurationDataSourceProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Keeps the two providers unresolved until get() runs, with no null checks.
   */
  public PrivacySettingsRepository_Factory(
      Provider<CacheSettingsConfigurationDataSource> cacheSettingsConfigurationDataSourceProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.cacheSettingsConfigurationDataSourceProvider = cacheSettingsConfigurationDataSourceProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public PrivacySettingsRepository get() {
    // Builds a new repository per call. The argument order must match the repository constructor.
    return new PrivacySettingsRepository(cacheSettingsConfigurationDataSourceProvider.get(), stringResolverProvider.get());
  }
}
