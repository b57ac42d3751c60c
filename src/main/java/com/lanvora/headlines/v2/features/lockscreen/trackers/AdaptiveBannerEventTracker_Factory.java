package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository;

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
public final class AdaptiveBannerEventTracker_Factory implements Factory<AdaptiveBannerEventTracker> {
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<MediaOceanPixelRepository> mediaOceanPixelRepositoryProvider;

  public AdaptiveBannerEventTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<MediaOceanPixelRepository> mediaOceanPixelRepositoryProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.mediaOceanPixelRepositoryProvider = mediaOceanPixelRepositoryProvider;
  }

  @Override
  public AdaptiveBannerEventTracker get() {
    // The order is strategy first, then pixel repository, matching the tracker's constructor. A
    // new tracker is returned on every call, and nothing is memoized in this factory.
    return new AdaptiveBannerEventTracker(firebaseAnalyticsStrategyProvider.get(), mediaOceanPixelRepositoryProvider.get());
  }
}
