/*
 * Creates CacheContentItemDataSource objects for Dagger from two providers, a ContentItemsDao and
 * a TimeUtil. Both providers stay unresolved until get(). That method asks each provider for its
 * value and builds a new data source on every call, with no caching in the factory.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao;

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
public final class CacheContentItemDataSource_Factory implements Factory<CacheContentItemDataSource> {
  private final Provider<ContentItemsDao> contentItemsDaoProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public CacheContentItemDataSource_Factory(Provider<ContentItemsDao> contentItemsDaoProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.contentItemsDaoProvider = contentItemsDaoProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public CacheContentItemDataSource get() {
    // The DAO is fetched before the TimeUtil to match the order of the constructor's parameters.
    return new CacheContentItemDataSource(contentItemsDaoProvider.get(), timeUtilProvider.get());
  }
}
