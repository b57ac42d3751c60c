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

  /**
   * Each call builds a new tracker. Whether the strategy is shared depends on how its provider is
   * scoped.
   */
  @Override
  public final InAppUpdateTracker get() {
    return new InAppUpdateTracker(firebaseAnalyticsStrategyProvider.get());
  }

}
