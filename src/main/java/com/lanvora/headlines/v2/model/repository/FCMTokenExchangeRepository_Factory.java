/*
 * Builds FCMTokenExchangeRepository objects for Dagger from two providers, one for the cached
 * session data source and one for the remote notification data source. The constructor only stores
 * the providers, and no dependency is fetched until get() runs.
 */
package com.lanvora.headlines.v2.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.notification.RemoteNotificationDataSource;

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
public final class FCMTokenExchangeRepository_Factory implements Factory<FCMTokenExchangeRepository> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteNotificationDataSource> remoteNotificationDataSourceProvider;

  public FCMTokenExchangeRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteNotificationDataSource> remoteNotificationDataSourceProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteNotificationDataSourceProvider = remoteNotificationDataSourceProvider;
  }

  @Override
  public FCMTokenExchangeRepository get() {
    // Each call constructs a new repository and asks both providers again, so repositories share
    // data-source instances only if those providers hand out the same objects. The arguments must
    // stay in the order the repository constructor declares.
    return new FCMTokenExchangeRepository(cacheSessionDataSourceProvider.get(), remoteNotificationDataSourceProvider.get());
  }
}
