/*
 * Supplies WebViewErrorTrackerImpl to Dagger, wired to one AnalyticsStrategy provider that is held
 * until get() runs.
 */
package com.lanvora.headlines.v2.analytics.firebase;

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
public final class WebViewErrorTrackerImpl_Factory implements Factory<WebViewErrorTrackerImpl> {
  // The declared type is the general AnalyticsStrategy and no qualifier is recorded. Which
  // implementation arrives therefore depends entirely on how AnalyticsStrategy is bound, whatever
  // this field's name says.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public WebViewErrorTrackerImpl_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public WebViewErrorTrackerImpl get() {
    return new WebViewErrorTrackerImpl(firebaseAnalyticsStrategyProvider.get());
  }
}
