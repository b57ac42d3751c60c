/*
 * Creates CustomizeContentEventsTracker from two analytics strategies held as providers. Nothing
 * is resolved until get is called, and every get call builds a new tracker with strategies fetched
 * at that moment.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import com.lanvora.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is generated automatically by Hilt as a Dagger factory for {@link
 * CustomizeContentEventsTracker}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomizeContentEventsTracker_Factory implements Factory<CustomizeContentEventsTracker> {
  private Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider;

  private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public CustomizeContentEventsTracker_Factory(
      Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  public static CustomizeContentEventsTracker_Factory create(
      Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    return new CustomizeContentEventsTracker_Factory(backendAnalyticsStrategyProvider, firebaseAnalyticsStrategyProvider);
  }

  @Override
  public CustomizeContentEventsTracker get() {
    // Both providers have the type AnalyticsStrategy, so argument order alone tells the backend
    // strategy from the Firebase one. Swapping them would still compile but hand each strategy to
    // the other's constructor slot.
    return new CustomizeContentEventsTracker(backendAnalyticsStrategyProvider.get(), firebaseAnalyticsStrategyProvider.get());
  }
}
