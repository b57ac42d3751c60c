/*
 * Builds an AIChatEventTracker whenever get() is called, taking its single AnalyticsStrategy
 * dependency from a stored Provider at that moment rather than when this factory is created.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers;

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
public final class AIChatEventTracker_Factory implements Factory<AIChatEventTracker> {
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public AIChatEventTracker_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public AIChatEventTracker get() {
    // Nothing is cached here, so each call returns a new tracker. Whether the strategy inside it
    // is shared across trackers depends only on how its provider is bound.
    return new AIChatEventTracker(firebaseAnalyticsStrategyProvider.get());
  }
}
