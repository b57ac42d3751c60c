/*
 * Produces CachePersonalizeScreenConfigurationDataSource objects for Dagger. It holds one provider
 * of PersonalizeScreenConfigurationDao and, on each get(), gets the DAO and passes it into a new
 * data source.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao;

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
public final class CachePersonalizeScreenConfigurationDataSource_Factory implements Factory<CachePersonalizeScreenConfigurationDataSource> {
  private final Provider<PersonalizeScreenConfigurationDao> personalizeScreenConfigurationDaoProvider;

  public CachePersonalizeScreenConfigurationDataSource_Factory(
      Provider<PersonalizeScreenConfigurationDao> personalizeScreenConfigurationDaoProvider) {
    this.personalizeScreenConfigurationDaoProvider = personalizeScreenConfigurationDaoProvider;
  }

  @Override
  public CachePersonalizeScreenConfigurationDataSource get() {
    // The DAO is requested only here, not when the factory is constructed. Each invocation
    // therefore returns a separately constructed data source.
    return new CachePersonalizeScreenConfigurationDataSource(personalizeScreenConfigurationDaoProvider.get());
  }
}
