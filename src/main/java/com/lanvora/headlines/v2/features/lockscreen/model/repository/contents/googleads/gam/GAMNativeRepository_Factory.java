/*
 * Builds GAMNativeRepository instances for Dagger from nine providers: remote and cached native-ad
 * data sources, the cached lockscreen configuration, GoogleNativeUtils, GoogleNativeAdTimer, the
 * session cache, a coroutine scope, CMPCore and Firebase performance traces. The constructor only
 * stores the providers, and get() is the one place where they are resolved and handed to the
 * repository.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam;

import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer;
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource;
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource;
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GAMNativeRepository_Factory implements Factory<GAMNativeRepository> {
  private final Provider<RemoteNativeDataSource> remoteNativeDataSourceProvider;

  private final Provider<CacheNativeDataSource> cacheNativeDataSourceProvider;

  private final Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;

  private final Provider<GoogleNativeUtils> adUtilsProvider;

  private final Provider<GoogleNativeAdTimer> adTimerProvider;

  private final Provider<CacheSessionDataSource> prefsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory never builds a
   * dependency. A provider that would fail is only reached inside get().
   */
  public GAMNativeRepository_Factory(
      Provider<RemoteNativeDataSource> remoteNativeDataSourceProvider,
      Provider<CacheNativeDataSource> cacheNativeDataSourceProvider,
      Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider,
      Provider<GoogleNativeUtils> adUtilsProvider, Provider<GoogleNativeAdTimer> adTimerProvider,
      Provider<CacheSessionDataSource> prefsProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<CMPCore> cmpCoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider) {
    this.remoteNativeDataSourceProvider = remoteNativeDataSourceProvider;
    this.cacheNativeDataSourceProvider = cacheNativeDataSourceProvider;
    this.cacheLockscreenConfigurationDataSourceProvider = cacheLockscreenConfigurationDataSourceProvider;
    this.adUtilsProvider = adUtilsProvider;
    this.adTimerProvider = adTimerProvider;
    this.prefsProvider = prefsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.performanceTracesProvider = performanceTracesProvider;
  }

  @Override
  public final GAMNativeRepository get() {
    // Resolves all nine providers on every call and builds a new repository each time, so whether
    // two repositories share a data source, timer or scope depends on how each provider is bound,
    // not on this factory. Arguments are positional and their nine types are all distinct, so a
    // mismatch with the repository constructor fails to compile instead of swapping values.
    return new GAMNativeRepository(remoteNativeDataSourceProvider.get(), cacheNativeDataSourceProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(), adUtilsProvider.get(), adTimerProvider.get(), prefsProvider.get(), coroutineScopeProvider.get(), cmpCoreProvider.get(), performanceTracesProvider.get());
  }
}
