/*
 * Produces OnboardingEventsTracker objects from three providers: the onboarding variant, an
 * analytics strategy and a CMP events tracker. Each get call resolves every provider once and
 * passes the results in that order to the tracker's constructor.
 */
package com.lanvora.headlines.v2.features.onboarding.model;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingEventsTracker_Factory implements Factory<OnboardingEventsTracker> {
  private Provider<OnboardingVariant> onboardingVariantProvider;

  /**
   * The type alone does not fix which AnalyticsStrategy is supplied; the provider passed in
   * decides.
   */
  private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private Provider<CMPEventsTracker> cmpEventsTrackerProvider;

  public OnboardingEventsTracker_Factory(Provider<OnboardingVariant> onboardingVariantProvider,
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<CMPEventsTracker> cmpEventsTrackerProvider) {
    this.onboardingVariantProvider = onboardingVariantProvider;
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.cmpEventsTrackerProvider = cmpEventsTrackerProvider;
  }

  @Override
  public OnboardingEventsTracker get() {
    // Nothing is cached, so every call builds a new tracker around freshly requested dependencies.
    return new OnboardingEventsTracker(onboardingVariantProvider.get(), firebaseAnalyticsStrategyProvider.get(), cmpEventsTrackerProvider.get());
  }
}
