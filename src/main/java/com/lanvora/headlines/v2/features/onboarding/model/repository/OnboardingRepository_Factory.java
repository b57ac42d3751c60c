/*
 * Assembles OnboardingRepository from seven providers: the session, onboarding preferences and
 * onboarding configuration caches, the FlowConfigFactory, the welcome dialog variant model, the
 * time util and the remote onboarding configuration source. The constructor only stores them. get
 * pulls one instance from each, in that order, and passes them positionally to the
 * OnboardingRepository constructor, so the repository is wired to the local caches and the remote
 * source together. Each get call returns a new repository.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource;
import com.lanvora.headlines.v2.features.onboarding.model.factory.FlowConfigFactory;
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider;

  private Provider<CacheOnboardingConfigurationDataSource> cacheOnboardingConfigurationDataSourceProvider;

  private Provider<FlowConfigFactory> flowConfigFactoryProvider;

  private Provider<WelcomeDialogVariantModel> welcomeDialogVariantModelProvider;

  private Provider<TimeUtil> timeUtilProvider;

  private Provider<RemoteOnboardingConfigurationDataSource> remoteOnboardingConfigurationDataSourceProvider;

  /**
   * All seven providers are stored as given, with no null checks; a missing one only shows up as a
   * NullPointerException when get runs.
   */
  public OnboardingRepository_Factory(Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider,
      Provider<CacheOnboardingConfigurationDataSource> cacheOnboardingConfigurationDataSourceProvider,
      Provider<FlowConfigFactory> flowConfigFactoryProvider,
      Provider<WelcomeDialogVariantModel> welcomeDialogVariantModelProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<RemoteOnboardingConfigurationDataSource> remoteOnboardingConfigurationDataSourceProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.cacheOnboardingPreferencesDataSourceProvider = cacheOnboardingPreferencesDataSourceProvider;
    this.cacheOnboardingConfigurationDataSourceProvider = cacheOnboardingConfigurationDataSourceProvider;
    this.flowConfigFactoryProvider = flowConfigFactoryProvider;
    this.welcomeDialogVariantModelProvider = welcomeDialogVariantModelProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.remoteOnboardingConfigurationDataSourceProvider = remoteOnboardingConfigurationDataSourceProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Arguments are evaluated left to right, so the session cache provider is asked first and the
    // remote configuration provider last. This order must match the OnboardingRepository
    // constructor's parameter list.
    return new OnboardingRepository(cacheSessionDataSourceProvider.get(), cacheOnboardingPreferencesDataSourceProvider.get(), cacheOnboardingConfigurationDataSourceProvider.get(), flowConfigFactoryProvider.get(), welcomeDialogVariantModelProvider.get(), timeUtilProvider.get(), remoteOnboardingConfigurationDataSourceProvider.get());
  }
}
