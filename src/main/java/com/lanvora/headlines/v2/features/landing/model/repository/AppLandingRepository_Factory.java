/*
 * Builds AppLandingRepository objects for Dagger from seven dependency providers that the factory
 * holds. The framework calls get(), which pulls one value from each provider and passes them to
 * newInstance. Other code can instead call newInstance directly with values it already has. The
 * public constructor and the static create method only store providers, so no dependency is
 * resolved until get() runs.
 */
package com.lanvora.headlines.v2.features.landing.model.repository;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds nothing but its final provider references, so one factory can serve any number of get()
 * calls. Each call yields a new repository because newInstance always uses new.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppLandingRepository_Factory implements Factory<AppLandingRepository> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  // The field name differs from its type. It supplies the CacheSettingsPreferencesDataSource that
  // becomes the repository's fourth constructor argument.
  private final Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider;

  private final Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;

  private final Provider<CacheLandingPageConfigurationDataSource> cacheLandingPageConfigurationDataSourceProvider;

  private final Provider<RemoteLandingPageConfigurationDataSource> remoteLandingPageConfigurationDataSourceProvider;

  // Stores the providers without resolving or checking them. A null provider shows up only as a
  // NullPointerException when get() later calls it.
  public AppLandingRepository_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
      Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider,
      Provider<CacheLandingPageConfigurationDataSource> cacheLandingPageConfigurationDataSourceProvider,
      Provider<RemoteLandingPageConfigurationDataSource> remoteLandingPageConfigurationDataSourceProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.cacheLockscreenConfigurationDataSourceProvider = cacheLockscreenConfigurationDataSourceProvider;
    this.cacheLandingPageConfigurationDataSourceProvider = cacheLandingPageConfigurationDataSourceProvider;
    this.remoteLandingPageConfigurationDataSourceProvider = remoteLandingPageConfigurationDataSourceProvider;
  }

  // Java evaluates the seven provider.get() calls left to right, in constructor order from the
  // string resolver to the remote landing data source. If any provider throws, the later ones are
  // never asked and no repository is built.
  @Override
  public AppLandingRepository get() {
    return newInstance(stringResolverProvider.get(), appInfoUtilProvider.get(), cacheSessionDataSourceProvider.get(), settingsPreferencesProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(), cacheLandingPageConfigurationDataSourceProvider.get(), remoteLandingPageConfigurationDataSourceProvider.get());
  }

  // Equivalent to calling the constructor. The seven positions are copied one to one, so the
  // parameter order must match the one used there and in get().
  public static AppLandingRepository_Factory create(
      Provider<StringResolver> stringResolverProvider, Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
      Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider,
      Provider<CacheLandingPageConfigurationDataSource> cacheLandingPageConfigurationDataSourceProvider,
      Provider<RemoteLandingPageConfigurationDataSource> remoteLandingPageConfigurationDataSourceProvider) {
    return new AppLandingRepository_Factory(stringResolverProvider, appInfoUtilProvider, cacheSessionDataSourceProvider, settingsPreferencesProvider, cacheLockscreenConfigurationDataSourceProvider, cacheLandingPageConfigurationDataSourceProvider, remoteLandingPageConfigurationDataSourceProvider);
  }

  // Parameter order matches the AppLandingRepository constructor argument for argument. Adding or
  // reordering a repository dependency therefore means changing this method, get() and create
  // together.
  public static AppLandingRepository newInstance(StringResolver stringResolver,
      AppInfoUtil appInfoUtil, CacheSessionDataSource cacheSessionDataSource,
      CacheSettingsPreferencesDataSource settingsPreferences,
      CacheLockscreenConfigurationDataSource cacheLockscreenConfigurationDataSource,
      CacheLandingPageConfigurationDataSource cacheLandingPageConfigurationDataSource,
      RemoteLandingPageConfigurationDataSource remoteLandingPageConfigurationDataSource) {
    return new AppLandingRepository(stringResolver, appInfoUtil, cacheSessionDataSource, settingsPreferences, cacheLockscreenConfigurationDataSource, cacheLandingPageConfigurationDataSource, remoteLandingPageConfigurationDataSource);
  }
}
