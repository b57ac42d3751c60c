/*
 * Creates DisableSettingsRepository instances for Dagger from three providers: the cached settings
 * configuration, a string resolver and an app info utility. Each get() resolves all three and
 * builds a new repository.
 */
package com.lanvora.headlines.v2.features.settings.model.repository;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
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
public final class DisableSettingsRepository_Factory implements Factory<DisableSettingsRepository> {
  private final Provider<CacheSettingsConfigurationDataSource> cacheSettingsConfigurationDataSourceProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so a null or failing provider
   * surfaces there and not here.
   */
  public DisableSettingsRepository_Factory(
      Provider<CacheSettingsConfigurationDataSource> cacheSettingsConfigurationDataSourceProvider,
      Provider<StringResolver> stringResolverProvider, Provider<AppInfoUtil> appInfoUtilProvider) {
    this.cacheSettingsConfigurationDataSourceProvider = cacheSettingsConfigurationDataSourceProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  @Override
  public DisableSettingsRepository get() {
    // The arguments follow the repository constructor's order. Each call yields a separate
    // repository, even when the providers hand back shared objects.
    return new DisableSettingsRepository(cacheSettingsConfigurationDataSourceProvider.get(), stringResolverProvider.get(), appInfoUtilProvider.get());
  }
}
