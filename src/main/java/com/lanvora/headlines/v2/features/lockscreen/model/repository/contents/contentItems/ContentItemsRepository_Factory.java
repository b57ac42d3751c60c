/*
 * Supplies ContentItemsRepository instances to Dagger from seven dependencies. These are the
 * session, content item and content mix caches, the remote content items source, the connection
 * type and time utils, and the headlines remote config. The constructor and create() only store
 * the providers. Every get() resolves all seven again and builds a new repository from them.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems;

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentItemsRepository_Factory implements Factory<ContentItemsRepository> {
  /**
   * Providers, not values, are stored, so each dependency is looked up on every get(). If the
   * binding behind a provider is unscoped, each repository receives its own copy of that
   * dependency.
   */
  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private Provider<RemoteContentItemsDataSource> remoteContentItemsDataSourceProvider;

  private Provider<CacheContentItemDataSource> cacheContentItemDataSourceProvider;

  private Provider<CacheContentMixDataSource> cacheContentMixDataSourceProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  /**
   * The field is named remoteConfigProvider while its type is HeadlinesRemoteConfig. get() passes
   * it sixth, between the connection type util and the time util.
   */
  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<TimeUtil> timeUtilProvider;

  public ContentItemsRepository_Factory(Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteContentItemsDataSource> remoteContentItemsDataSourceProvider,
      Provider<CacheContentItemDataSource> cacheContentItemDataSourceProvider,
      Provider<CacheContentMixDataSource> cacheContentMixDataSourceProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider, Provider<TimeUtil> timeUtilProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteContentItemsDataSourceProvider = remoteContentItemsDataSourceProvider;
    this.cacheContentItemDataSourceProvider = cacheContentItemDataSourceProvider;
    this.cacheContentMixDataSourceProvider = cacheContentMixDataSourceProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  /**
   * Equivalent to the constructor and returns a new factory per call. Its parameter order matches
   * both the constructor and the argument order in get().
   */
  public static ContentItemsRepository_Factory create(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteContentItemsDataSource> remoteContentItemsDataSourceProvider,
      Provider<CacheContentItemDataSource> cacheContentItemDataSourceProvider,
      Provider<CacheContentMixDataSource> cacheContentMixDataSourceProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider, Provider<TimeUtil> timeUtilProvider) {
    return new ContentItemsRepository_Factory(cacheSessionDataSourceProvider, remoteContentItemsDataSourceProvider, cacheContentItemDataSourceProvider, cacheContentMixDataSourceProvider, connectionTypeUtilProvider, remoteConfigProvider, timeUtilProvider);
  }

  @Override
  public ContentItemsRepository get() {
    // Arguments evaluate left to right, session cache first and time util last. If any provider
    // throws, no repository is created and the providers after it are never asked.
    return new ContentItemsRepository(cacheSessionDataSourceProvider.get(), remoteContentItemsDataSourceProvider.get(), cacheContentItemDataSourceProvider.get(), cacheContentMixDataSourceProvider.get(), connectionTypeUtilProvider.get(), remoteConfigProvider.get(), timeUtilProvider.get());
  }
}
