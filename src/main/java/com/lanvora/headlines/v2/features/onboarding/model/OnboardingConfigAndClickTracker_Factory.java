/*
 * Builds OnboardingConfigAndClickTracker from four providers: the onboarding variant, an analytics
 * strategy, a time util and the remote config. The constructor captures them, and get resolves
 * each one once, in that order, and passes them to the tracker's constructor.
 */
package com.lanvora.headlines.v2.features.onboarding.model;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingConfigAndClickTracker_Factory implements Factory<OnboardingConfigAndClickTracker> {
  private Provider<OnboardingVariant> onboardingVariantProvider;

  /**
   * Typed only as AnalyticsStrategy; the factory does not choose which implementation is used, the
   * code creating it does.
   */
  private Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider;

  private Provider<TimeUtil> timeUtilProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  public OnboardingConfigAndClickTracker_Factory(
      Provider<OnboardingVariant> onboardingVariantProvider,
      Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.onboardingVariantProvider = onboardingVariantProvider;
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OnboardingConfigAndClickTracker get() {
    // Each call creates a new tracker. Whether trackers share the variant, time util and config
    // objects depends on how those providers are bound.
    return new OnboardingConfigAndClickTracker(onboardingVariantProvider.get(), backendAnalyticsStrategyProvider.get(), timeUtilProvider.get(), remoteConfigProvider.get());
  }
}
