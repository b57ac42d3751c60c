/*
 * Produces CacheLandingPageConfigurationDataSource objects for Dagger. It wraps a single provider
 * of LandingPageConfigurationDao and passes that DAO into a new data source whenever get() runs.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao;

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
public final class CacheLandingPageConfigurationDataSource_Factory implements Factory<CacheLandingPageConfigurationDataSource> {
  private final Provider<LandingPageConfigurationDao> landingPageConfigurationDaoProvider;

  public CacheLandingPageConfigurationDataSource_Factory(
      Provider<LandingPageConfigurationDao> landingPageConfigurationDaoProvider) {
    this.landingPageConfigurationDaoProvider = landingPageConfigurationDaoProvider;
  }

  @Override
  public CacheLandingPageConfigurationDataSource get() {
    // The DAO is taken from the provider only at this point. No data source is cached, so repeated
    // calls give distinct objects.
    return new CacheLandingPageConfigurationDataSource(landingPageConfigurationDaoProvider.get());
  }
}
