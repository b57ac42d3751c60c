/*
 * Creates OnboardNotificationTracker objects by taking one AnalyticsStrategy from the stored
 * provider on each get call and passing it to the tracker's constructor.
 */
package com.lanvora.headlines.v2.features.onboarding.model;

import com.lanvora.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardNotificationTracker_Factory implements Factory<OnboardNotificationTracker> {
  /**
   * Typed only as AnalyticsStrategy, so whoever constructs this factory decides which
   * implementation arrives; this class does not.
   */
  private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public OnboardNotificationTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public OnboardNotificationTracker get() {
    return new OnboardNotificationTracker(firebaseAnalyticsStrategyProvider.get());
  }
}
