/*
 * Creates InAppReviewLoveDialogTracker around a single analytics strategy held in a field named
 * for Firebase. The provider is kept unresolved until get is called.
 */
package com.lanvora.headlines.v2.features.inappreview.analytics;

import com.lanvora.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is generated automatically by Hilt as a Dagger factory for {@link
 * InAppReviewLoveDialogTracker}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppReviewLoveDialogTracker_Factory implements Factory<InAppReviewLoveDialogTracker> {
  private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public InAppReviewLoveDialogTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  public static InAppReviewLoveDialogTracker_Factory create(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    return new InAppReviewLoveDialogTracker_Factory(firebaseAnalyticsStrategyProvider);
  }

  @Override
  public InAppReviewLoveDialogTracker get() {
    // Each call builds a new tracker and asks the provider again, so whether trackers share one
    // strategy instance depends on how that provider is bound.
    return new InAppReviewLoveDialogTracker(firebaseAnalyticsStrategyProvider.get());
  }
}
