/*
 * Supplies CacheSettingsConfigurationDataSource objects to Dagger. Each one is built from a
 * SettingsConfigurationDao that is taken from the stored provider when get() runs.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao;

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
public final class CacheSettingsConfigurationDataSource_Factory implements Factory<CacheSettingsConfigurationDataSource> {
  private final Provider<SettingsConfigurationDao> settingsConfigurationDaoProvider;

  public CacheSettingsConfigurationDataSource_Factory(
      Provider<SettingsConfigurationDao> settingsConfigurationDaoProvider) {
    this.settingsConfigurationDaoProvider = settingsConfigurationDaoProvider;
  }

  @Override
  public CacheSettingsConfigurationDataSource get() {
    // Each call builds a new data source, and the DAO provider is resolved here rather than at
    // factory construction.
    return new CacheSettingsConfigurationDataSource(settingsConfigurationDaoProvider.get());
  }
}
