/*
 * Supplies CacheChipsDataSource instances to Dagger by getting a ChipsDao from its provider and
 * passing it to the constructor.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao;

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
public final class CacheChipsDataSource_Factory implements Factory<CacheChipsDataSource> {
  private final Provider<ChipsDao> chipsDaoProvider;

  public CacheChipsDataSource_Factory(Provider<ChipsDao> chipsDaoProvider) {
    this.chipsDaoProvider = chipsDaoProvider;
  }

  @Override
  public CacheChipsDataSource get() {
    // Each call builds a new data source. The DAO is requested only here, not when the factory is
    // created.
    return new CacheChipsDataSource(chipsDaoProvider.get());
  }
}
