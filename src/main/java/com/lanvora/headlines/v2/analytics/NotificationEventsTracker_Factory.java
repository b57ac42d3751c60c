/*
 * Creates NotificationEventsTracker objects for Dagger from a single AnalyticsStrategy dependency.
 * The strategy is held as a Provider and resolved only when get runs, and newInstance then passes
 * it to the constructor.
 */
package com.lanvora.headlines.v2.analytics;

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
    "KotlinInternalInJava"
})
public final class NotificationEventsTracker_Factory implements Factory<NotificationEventsTracker> {
  // Typed as the base AnalyticsStrategy, so the concrete strategy the tracker gets is decided by
  // the binding behind this provider, not by this class.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public NotificationEventsTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public NotificationEventsTracker get() {
    // No tracker is kept here, so each call asks the provider again and constructs a new tracker.
    return newInstance(firebaseAnalyticsStrategyProvider.get());
  }

  public static NotificationEventsTracker_Factory create(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    return new NotificationEventsTracker_Factory(firebaseAnalyticsStrategyProvider);
  }

  public static NotificationEventsTracker newInstance(
      AnalyticsStrategy firebaseAnalyticsStrategy) {
    return new NotificationEventsTracker(firebaseAnalyticsStrategy);
  }
}
