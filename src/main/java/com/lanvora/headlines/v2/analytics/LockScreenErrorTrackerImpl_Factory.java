/*
 * Produces LockScreenErrorTrackerImpl objects for Dagger, each wrapping an AnalyticsStrategy taken
 * from an injected Provider. get resolves the strategy and passes it to newInstance, which calls
 * the constructor.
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
public final class LockScreenErrorTrackerImpl_Factory implements Factory<LockScreenErrorTrackerImpl> {
  // Declared as the general AnalyticsStrategy type, so the tracker receives whatever
  // implementation this provider is bound to.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public LockScreenErrorTrackerImpl_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public LockScreenErrorTrackerImpl get() {
    // The strategy is resolved on each call and the factory stores no tracker, so every call
    // builds a fresh one.
    return newInstance(firebaseAnalyticsStrategyProvider.get());
  }

  public static LockScreenErrorTrackerImpl_Factory create(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    return new LockScreenErrorTrackerImpl_Factory(firebaseAnalyticsStrategyProvider);
  }

  public static LockScreenErrorTrackerImpl newInstance(
      AnalyticsStrategy firebaseAnalyticsStrategy) {
    return new LockScreenErrorTrackerImpl(firebaseAnalyticsStrategy);
  }
}
