/*
 * Creates a WifiDurationLogWorker from the call-time Context and WorkerParameters plus a session
 * cache and a connection-type helper taken from providers.
 */
package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;

import dagger.internal.DaggerGenerated;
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
public final class WifiDurationLogWorker_Factory {
  // Same CacheSessionDataSource type that the network state logger factory receives.
  private final Provider<CacheSessionDataSource> sessionDataSourceProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  public WifiDurationLogWorker_Factory(
      Provider<CacheSessionDataSource> sessionDataSourceProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
  }

  // Resolves both providers on each call and returns a new worker. Context and parameters come
  // first, then the session cache, then the connection-type helper.
  public WifiDurationLogWorker get(Context appContext, WorkerParameters workerParams) {
    return new WifiDurationLogWorker(appContext, workerParams, sessionDataSourceProvider.get(), connectionTypeUtilProvider.get());
  }
}
