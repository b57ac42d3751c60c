/*
 * Builds CachePrivacyConfigurationDataSource instances for Dagger by resolving a
 * PrivacyConfigurationDao provider whenever get() is called.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao;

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
public final class CachePrivacyConfigurationDataSource_Factory implements Factory<CachePrivacyConfigurationDataSource> {
  private final Provider<PrivacyConfigurationDao> privacyConfigurationDaoProvider;

  public CachePrivacyConfigurationDataSource_Factory(
      Provider<PrivacyConfigurationDao> privacyConfigurationDaoProvider) {
    this.privacyConfigurationDaoProvider = privacyConfigurationDaoProvider;
  }

  @Override
  public CachePrivacyConfigurationDataSource get() {
    // A new data source is constructed on every call. The factory stores only the provider and
    // never the result.
    return new CachePrivacyConfigurationDataSource(privacyConfigurationDaoProvider.get());
  }
}
