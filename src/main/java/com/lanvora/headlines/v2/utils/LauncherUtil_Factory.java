/*
 * Creates LauncherUtil objects out of five dependencies: settings preferences, the onboarding and
 * onboarding-campaign repositories, remote config and a DeviceInfoUtil. One Provider per
 * dependency is captured at construction. Each get() asks all five providers in turn and forwards
 * their results to newInstance(), which runs the LauncherUtil constructor. The static create() and
 * the public constructor set up the same state, and newInstance() lets callers skip the providers
 * entirely.
 */
package com.lanvora.headlines.v2.utils;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * <p>A Factory that creates {@link LauncherUtil}, with Object provided by DI</p>
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LauncherUtil_Factory implements Factory<LauncherUtil> {
  private final Provider<CacheSettingsPreferencesDataSource> settingsPrefsProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public LauncherUtil_Factory(Provider<CacheSettingsPreferencesDataSource> settingsPrefsProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.onboardingCampaignRepositoryProvider = onboardingCampaignRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public LauncherUtil get() {
    // Resolution runs in declaration order, from settingsPrefsProvider first to
    // deviceInfoUtilProvider last. For example, if remoteConfigProvider throws,
    // deviceInfoUtilProvider is never asked and no LauncherUtil is created. Otherwise every call
    // builds a new LauncherUtil, because newInstance() uses new.
    return newInstance(settingsPrefsProvider.get(), onboardingRepositoryProvider.get(), onboardingCampaignRepositoryProvider.get(), remoteConfigProvider.get(), deviceInfoUtilProvider.get());
  }

  public static LauncherUtil_Factory create(
      Provider<CacheSettingsPreferencesDataSource> settingsPrefsProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    // Returns a new factory on each call; no factory keeps earlier LauncherUtil objects.
    return new LauncherUtil_Factory(settingsPrefsProvider, onboardingRepositoryProvider, onboardingCampaignRepositoryProvider, remoteConfigProvider, deviceInfoUtilProvider);
  }

  public static LauncherUtil newInstance(CacheSettingsPreferencesDataSource settingsPrefs,
      OnboardingRepository onboardingRepository,
      OnboardingCampaignRepository onboardingCampaignRepository,
      HeadlinesRemoteConfig remoteConfig, DeviceInfoUtil deviceInfoUtil) {
    // Arguments map by position to the LauncherUtil constructor; the two repository parameters
    // have different types, so swapping them fails type checking.
    return new LauncherUtil(settingsPrefs, onboardingRepository, onboardingCampaignRepository, remoteConfig, deviceInfoUtil);
  }
}
