/*
 * Creates OnboardingCampaignRepository objects by pulling one CacheOnboardingCampaignDataSource
 * from the stored provider on each get call and passing it to the repository's constructor.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingCampaignDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingCampaignRepository_Factory implements Factory<OnboardingCampaignRepository> {
  private Provider<CacheOnboardingCampaignDataSource> cacheOnboardingCampaignDataSourceProvider;

  public OnboardingCampaignRepository_Factory(
      Provider<CacheOnboardingCampaignDataSource> cacheOnboardingCampaignDataSourceProvider) {
    this.cacheOnboardingCampaignDataSourceProvider = cacheOnboardingCampaignDataSourceProvider;
  }

  @Override
  public OnboardingCampaignRepository get() {
    // Each call returns a new repository. Whether repositories share one data source depends on
    // how the data source provider is bound.
    return new OnboardingCampaignRepository(cacheOnboardingCampaignDataSourceProvider.get());
  }
}
