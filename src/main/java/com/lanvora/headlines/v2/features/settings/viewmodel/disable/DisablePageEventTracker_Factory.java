/*
 * Builds a DisablePageEventTracker by asking two stored Providers for their values each time get()
 * runs and passing them to the tracker's constructor in declaration order.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable;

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
    "rawtypes"
})
public final class DisablePageEventTracker_Factory implements Factory<DisablePageEventTracker> {
  // This field and the next share the type Provider<AnalyticsStrategy>, so only position tells
  // them apart. Swapping them compiles but routes each strategy into the other's slot.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider;

  public DisablePageEventTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
  }

  @Override
  public DisablePageEventTracker get() {
    return new DisablePageEventTracker(firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get());
  }
}
