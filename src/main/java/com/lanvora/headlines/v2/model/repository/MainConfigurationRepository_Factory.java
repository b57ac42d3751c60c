/*
 * Produces MainConfigurationRepository objects for Dagger from two cached preference sources, one
 * for onboarding and one for settings. Unlike the sibling repository factories, it takes no remote
 * data source.
 */
package com.lanvora.headlines.v2.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;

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
public final class MainConfigurationRepository_Factory implements Factory<MainConfigurationRepository> {
  private final Provider<CacheOnboardingPreferencesDataSource> onboardingPreferenceProvider;

  private final Provider<CacheSettingsPreferencesDataSource> settingsPreferenceProvider;

  public MainConfigurationRepository_Factory(
      Provider<CacheOnboardingPreferencesDataSource> onboardingPreferenceProvider,
      Provider<CacheSettingsPreferencesDataSource> settingsPreferenceProvider) {
    this.onboardingPreferenceProvider = onboardingPreferenceProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public MainConfigurationRepository get() {
    // Onboarding preferences go first and settings second, matching the repository constructor.
    // The two provider types differ, so swapping them here would not compile.
    return new MainConfigurationRepository(onboardingPreferenceProvider.get(), settingsPreferenceProvider.get());
  }
}
