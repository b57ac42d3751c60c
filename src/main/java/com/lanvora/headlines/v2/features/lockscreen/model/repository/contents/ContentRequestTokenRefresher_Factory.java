/*
 * Builds ContentRequestTokenRefresher instances for Dagger from a session cache source and a time
 * utility, both resolved through providers only when get() runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentRequestTokenRefresher_Factory implements Factory<ContentRequestTokenRefresher> {
  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private Provider<TimeUtil> timeUtilProvider;

  public ContentRequestTokenRefresher_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public ContentRequestTokenRefresher get() {
    // No refresher is cached: each call resolves the session source, then the time util, and
    // returns a new object.
    return new ContentRequestTokenRefresher(cacheSessionDataSourceProvider.get(), timeUtilProvider.get());
  }
}
