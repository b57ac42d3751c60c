/*
 * Creates CacheOnboardingCampaignDataSource objects for Dagger from an Android Context provider
 * and an OnboardingCampaignDao provider. Neither provider is called until get(). That method
 * resolves both and passes them to a new data source on each call.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import android.content.Context;

import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao;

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
public final class CacheOnboardingCampaignDataSource_Factory implements Factory<CacheOnboardingCampaignDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<OnboardingCampaignDao> onboardingCampaignDaoProvider;

  public CacheOnboardingCampaignDataSource_Factory(Provider<Context> contextProvider,
      Provider<OnboardingCampaignDao> onboardingCampaignDaoProvider) {
    this.contextProvider = contextProvider;
    this.onboardingCampaignDaoProvider = onboardingCampaignDaoProvider;
  }

  @Override
  public CacheOnboardingCampaignDataSource get() {
    // Here the Context comes before the DAO, which is the reverse of the lockscreen factory. The
    // order follows this data source's own constructor.
    return new CacheOnboardingCampaignDataSource(contextProvider.get(), onboardingCampaignDaoProvider.get());
  }
}
