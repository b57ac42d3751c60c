/*
 * Builds a NetworkStateLogger by pulling one value from each of seven injected providers and
 * handing them to its constructor. The providers are only stored when the factory is made, and
 * nothing is resolved until get() runs. Each get() call asks every provider again and returns a
 * newly constructed logger. Whether the dependencies inside are shared between loggers depends on
 * how each provider is bound elsewhere, not on this class.
 */
package com.lanvora.headlines.v2.wifi.duration;

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkStateLogger_Factory implements Factory<NetworkStateLogger> {
  // Resolved lazily in get(), so merely creating the factory does not request a network monitor.
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider;

  private final Provider<CacheSessionDataSource> sessionDataSourceProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<CoroutineScope> coroutineScopeIoProvider;

  // Only assigns fields and calls no provider, so any cost or failure in building a dependency is
  // deferred to get().
  public NetworkStateLogger_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider,
      Provider<CacheSessionDataSource> sessionDataSourceProvider,
      Provider<TimeUtil> timeUtilProvider, Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.propertiesLoggerProvider = propertiesLoggerProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  @Override
  public NetworkStateLogger get() {
    // Argument order mirrors the NetworkStateLogger constructor: monitor, connection type,
    // properties logger, session data, time, remote config, then the coroutine scope last.
    return new NetworkStateLogger(networkMonitorProvider.get(), connectionTypeUtilProvider.get(), propertiesLoggerProvider.get(), sessionDataSourceProvider.get(), timeUtilProvider.get(), remoteConfigProvider.get(), coroutineScopeIoProvider.get());
  }
}
