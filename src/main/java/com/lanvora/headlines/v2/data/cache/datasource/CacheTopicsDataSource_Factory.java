/*
 * Builds CacheTopicsDataSource instances for Dagger by resolving a TopicsDao provider and passing
 * the DAO to the constructor.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao;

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
public final class CacheTopicsDataSource_Factory implements Factory<CacheTopicsDataSource> {
  private final Provider<TopicsDao> topicsDaoProvider;

  public CacheTopicsDataSource_Factory(Provider<TopicsDao> topicsDaoProvider) {
    this.topicsDaoProvider = topicsDaoProvider;
  }

  @Override
  public CacheTopicsDataSource get() {
    // Each call builds a separate data source, and the DAO is requested only at this point.
    return new CacheTopicsDataSource(topicsDaoProvider.get());
  }
}
