/*
 * Supplies OnboardingDialogRepository instances to the Dagger graph. It holds six providers,
 * covering two cache data sources, a FlowConfigFactory, a WelcomeDialogVariantModel, an
 * OnboardingRepository and a TimeUtil. get() resolves all six and passes them to the repository
 * constructor. The FlowConfigFactory provider can be backed by FlowConfigFactory_Factory, so one
 * get() here can also trigger that factory's own four lookups.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.repository;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource;
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory;
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingDialogRepository_Factory implements Factory<OnboardingDialogRepository> {
  private final Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider;

  private final Provider<CacheOnboardingConfigurationDataSource> cacheOnboardingConfigurationDataSourceProvider;

  // Each get() on this provider may build a fresh FlowConfigFactory, because
  // FlowConfigFactory_Factory calls new on every call.
  private final Provider<FlowConfigFactory> flowConfigFactoryProvider;

  private final Provider<WelcomeDialogVariantModel> welcomeDialogVariantModelProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  // Keeps each provider unresolved until get() runs, so this factory can be created before any of
  // its dependencies exist.
  public OnboardingDialogRepository_Factory(
      Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider,
      Provider<CacheOnboardingConfigurationDataSource> cacheOnboardingConfigurationDataSourceProvider,
      Provider<FlowConfigFactory> flowConfigFactoryProvider,
      Provider<WelcomeDialogVariantModel> welcomeDialogVariantModelProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.cacheOnboardingPreferencesDataSourceProvider = cacheOnboardingPreferencesDataSourceProvider;
    this.cacheOnboardingConfigurationDataSourceProvider = cacheOnboardingConfigurationDataSourceProvider;
    this.flowConfigFactoryProvider = flowConfigFactoryProvider;
    this.welcomeDialogVariantModelProvider = welcomeDialogVariantModelProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public OnboardingDialogRepository get() {
    // Calls each provider exactly once per get() and constructs a new OnboardingDialogRepository
    // every time. The argument order must match the repository constructor: preferences data
    // source, configuration data source, flow config factory, variant model, onboarding
    // repository, time util.
    return new OnboardingDialogRepository(cacheOnboardingPreferencesDataSourceProvider.get(), cacheOnboardingConfigurationDataSourceProvider.get(), flowConfigFactoryProvider.get(), welcomeDialogVariantModelProvider.get(), onboardingRepositoryProvider.get(), timeUtilProvider.get());
  }
}
