/*
 * Creates InAppReviewRepository from remote configuration and a cached session data source. It
 * builds the type that InAppReviewLoveDialogManager_Factory requests as its first dependency, and
 * nothing is resolved until get is called.
 */
package com.lanvora.headlines.v2.features.inappreview.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is generated automatically by Hilt as a Dagger factory for {@link
 * InAppReviewRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppReviewRepository_Factory implements Factory<InAppReviewRepository> {
  private Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  /**
   * The parameter order, remote config then session source, matches both create and the repository
   * constructor call in get.
   */
  public InAppReviewRepository_Factory(Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
  }

  public static InAppReviewRepository_Factory create(
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    return new InAppReviewRepository_Factory(headlinesRemoteConfigProvider, cacheSessionDataSourceProvider);
  }

  @Override
  public InAppReviewRepository get() {
    // A new repository is built on every call. Remote config is resolved before the session source
    // because arguments are evaluated left to right.
    return new InAppReviewRepository(headlinesRemoteConfigProvider.get(), cacheSessionDataSourceProvider.get());
  }
}
