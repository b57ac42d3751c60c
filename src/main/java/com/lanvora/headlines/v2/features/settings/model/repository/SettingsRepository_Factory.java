/*
 * Creates SettingsRepository instances for Dagger from eleven javax.inject.Provider fields. These
 * cover cached settings configuration and preferences, a remote settings source, app info,
 * strings, session and lock-screen caches, an offboarding variant model, CMPCore, device info and
 * permissions. The constructor only records the providers. Each get() resolves all eleven in the
 * repository constructor's order and returns a new repository. The factory keeps no repository, so
 * any sharing between repositories comes only from what the providers return.
 */
package com.lanvora.headlines.v2.features.settings.model.repository;

import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource;
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, which fits get() producing a distinct repository on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  /**
   * This provider and the one for CacheLockscreenConfigurationDataSource below supply separate
   * cached configuration sources. Both are resolved independently on each get().
   */
  private final Provider<CacheSettingsConfigurationDataSource> cacheSettingsConfigurationDataSourceProvider;

  private final Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider;

  private final Provider<RemoteSettingsDataSource> remoteSettingsDataSourceProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  /**
   * Unlike its neighbours, this provider yields a model object rather than a data source or
   * utility. The repository gets whatever instance the binding supplies at the moment get() runs.
   */
  private final Provider<OffBoardingVariantModel> offboardingVariantModelProvider;

  private final Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  /**
   * Stores the eleven providers as given. None is called here, so construction cannot fail on a
   * dependency, and a null provider only shows up as a NullPointerException from get().
   */
  public SettingsRepository_Factory(
      Provider<CacheSettingsConfigurationDataSource> cacheSettingsConfigurationDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
      Provider<RemoteSettingsDataSource> remoteSettingsDataSourceProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<StringResolver> stringResolverProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<OffBoardingVariantModel> offboardingVariantModelProvider,
      Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider,
      Provider<CMPCore> cmpCoreProvider, Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    this.cacheSettingsConfigurationDataSourceProvider = cacheSettingsConfigurationDataSourceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.remoteSettingsDataSourceProvider = remoteSettingsDataSourceProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.offboardingVariantModelProvider = offboardingVariantModelProvider;
    this.cacheLockscreenConfigurationDataSourceProvider = cacheLockscreenConfigurationDataSourceProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  /**
   * Factory entry point that Dagger calls each time a SettingsRepository is needed.
   */
  @Override
  public SettingsRepository get() {
    // Resolves the providers left to right to match the SettingsRepository constructor. When a
    // constructor parameter is added or moved, the field, the factory constructor parameter and
    // this argument must change together. If a provider throws, get() rethrows it and no
    // repository is created.
    return new SettingsRepository(cacheSettingsConfigurationDataSourceProvider.get(), settingsPreferencesProvider.get(), remoteSettingsDataSourceProvider.get(), appInfoUtilProvider.get(), stringResolverProvider.get(), cacheSessionDataSourceProvider.get(), offboardingVariantModelProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(), cmpCoreProvider.get(), deviceInfoUtilProvider.get(), permissionUtilProvider.get());
  }
}
