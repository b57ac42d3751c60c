/*
 * Builds ValuationEngineRepository instances for Dagger from seven providers: the session cache, a
 * remote ads source, connection-type and time utilities, remote config, performance traces and a
 * ContentRequestTokenRefresher. The providers stay unresolved from construction until get() calls
 * them and passes their values straight to the repository constructor.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine;

import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValuationEngineRepository_Factory implements Factory<ValuationEngineRepository> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteAdsDataSource> remoteAdsDataSourceProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

  private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  /**
   * Assigns each provider to its field by name, so the order of parameters here need not match the
   * order get() uses. Nothing is resolved yet.
   */
  public ValuationEngineRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteAdsDataSource> remoteAdsDataSourceProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteAdsDataSourceProvider = remoteAdsDataSourceProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.performanceTracesProvider = performanceTracesProvider;
    this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
  }

  @Override
  public final ValuationEngineRepository get() {
    // Calls each of the seven providers once per get(), left to right, and returns a new
    // repository. Any sharing across repositories, such as a single TimeUtil or refresher, comes
    // from the provider bindings. An exception from any provider propagates out of get(), and no
    // repository is built.
    return new ValuationEngineRepository(cacheSessionDataSourceProvider.get(), remoteAdsDataSourceProvider.get(), connectionTypeUtilProvider.get(), timeUtilProvider.get(), remoteConfigProvider.get(), performanceTracesProvider.get(), contentRequestTokenRefresherProvider.get());
  }
}
