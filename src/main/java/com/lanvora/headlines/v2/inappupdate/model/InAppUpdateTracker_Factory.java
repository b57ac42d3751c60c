/*
 * Produces InAppUpdateTracker objects whose only dependency is an AnalyticsStrategy taken from a
 * stored provider.
 */
package com.lanvora.headlines.v2.inappupdate.model;

import com.lanvora.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateTracker_Factory implements Factory<InAppUpdateTracker> {
  private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public InAppUpdateTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  /**
   * Static shortcut for the constructor. It stores the provider without resolving it, so the
   * strategy is first requested on get().
   */
  public static InAppUpdateTracker_Factory create(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    return new InAppUpdateTracker_Factory(firebaseAnalyticsStrategyProvider);
  }

  @Override
  public final InAppUpdateTracker get() {
    // Each call queries the provider once and returns a new tracker.
    return new InAppUpdateTracker(firebaseAnalyticsStrategyProvider.get());
  }

}
