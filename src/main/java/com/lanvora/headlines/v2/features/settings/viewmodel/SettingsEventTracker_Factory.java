/*
 * Builds a SettingsEventTracker from three injected dependencies. The constructor only stores one
 * Provider per dependency, and each get() asks every Provider for a value and passes the values,
 * in order, to the tracker's constructor.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsEventTracker_Factory implements Factory<SettingsEventTracker> {
  // This field and the next both have the type Provider<AnalyticsStrategy>, so only argument
  // position tells them apart. Swapping them still compiles but hands each strategy to the other's
  // constructor slot.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider;

  private final Provider<CMPEventsTracker> cmpEventsTrackerProvider;

  public SettingsEventTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<CMPEventsTracker> cmpEventsTrackerProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
    this.cmpEventsTrackerProvider = cmpEventsTrackerProvider;
  }

  @Override
  public SettingsEventTracker get() {
    // Builds a new tracker on every call. Whether its dependencies are shared instances depends on
    // how each Provider is bound.
    return new SettingsEventTracker(firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get(), cmpEventsTrackerProvider.get());
  }
}
