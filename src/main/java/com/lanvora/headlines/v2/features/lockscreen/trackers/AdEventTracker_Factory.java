package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.analytics.core.CombinedAnalyticsStrategy;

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
public final class AdEventTracker_Factory implements Factory<AdEventTracker> {
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<CombinedAnalyticsStrategy> combinedAnalyticsClientProvider;

  private final Provider<NativeAdTracker> nativeAdTrackerProvider;

  private final Provider<AdEventParamsGenerator> paramsGeneratorProvider;

  public AdEventTracker_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<CombinedAnalyticsStrategy> combinedAnalyticsClientProvider,
      Provider<NativeAdTracker> nativeAdTrackerProvider,
      Provider<AdEventParamsGenerator> paramsGeneratorProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.combinedAnalyticsClientProvider = combinedAnalyticsClientProvider;
    this.nativeAdTrackerProvider = nativeAdTrackerProvider;
    this.paramsGeneratorProvider = paramsGeneratorProvider;
  }

  @Override
  public AdEventTracker get() {
    // Java evaluates these calls left to right. If an earlier provider throws, the later ones are
    // never called and no tracker is returned. Each call builds a new AdEventTracker.
    return new AdEventTracker(firebaseAnalyticsStrategyProvider.get(), combinedAnalyticsClientProvider.get(), nativeAdTrackerProvider.get(), paramsGeneratorProvider.get());
  }
}
