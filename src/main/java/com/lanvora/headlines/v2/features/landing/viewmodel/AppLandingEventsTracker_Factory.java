/*
 * Supplies AppLandingEventsTracker instances, each built around the AnalyticsStrategy that the
 * held provider returns when get() runs.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel;

import com.lanvora.analytics.core.AnalyticsStrategy;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AppLandingEventsTracker_Factory implements Factory<AppLandingEventsTracker> {
  // The only dependency. It is read once per get() call, so a provider that returns fresh
  // strategies gives each tracker its own.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public AppLandingEventsTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public AppLandingEventsTracker get() {
    return newInstance(firebaseAnalyticsStrategyProvider.get());
  }

  public static AppLandingEventsTracker_Factory create(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    return new AppLandingEventsTracker_Factory(firebaseAnalyticsStrategyProvider);
  }

  // Builds a tracker directly from an existing strategy, bypassing the provider. get() also routes
  // through here.
  public static AppLandingEventsTracker newInstance(AnalyticsStrategy firebaseAnalyticsStrategy) {
    return new AppLandingEventsTracker(firebaseAnalyticsStrategy);
  }
}
