/*
 * Supplies CacheOnboardingConfigurationDataSource instances to Dagger. Its single
 * OnboardingConfigurationDao provider is resolved only when get() builds a new data source.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao;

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
public final class CacheOnboardingConfigurationDataSource_Factory implements Factory<CacheOnboardingConfigurationDataSource> {
  private final Provider<OnboardingConfigurationDao> onboardingConfigurationDaoProvider;

  public CacheOnboardingConfigurationDataSource_Factory(
      Provider<OnboardingConfigurationDao> onboardingConfigurationDaoProvider) {
    this.onboardingConfigurationDaoProvider = onboardingConfigurationDaoProvider;
  }

  @Override
  public CacheOnboardingConfigurationDataSource get() {
    // Every call constructs a distinct data source. Whether the DAO instance is shared between
    // calls depends on the provider passed in.
    return new CacheOnboardingConfigurationDataSource(onboardingConfigurationDaoProvider.get());
  }
}
