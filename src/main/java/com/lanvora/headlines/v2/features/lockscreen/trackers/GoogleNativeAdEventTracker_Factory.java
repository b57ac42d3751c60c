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
public final class GoogleNativeAdEventTracker_Factory implements Factory<GoogleNativeAdEventTracker> {
  private final Provider<AdEventTracker> adEventTrackerProvider;

  private final Provider<AnalyticsStrategy> strategyProvider;

  private final Provider<MediaOceanPixelRepository> mediaOceanPixelRepositoryProvider;

  public GoogleNativeAdEventTracker_Factory(Provider<AdEventTracker> adEventTrackerProvider,
      Provider<AnalyticsStrategy> strategyProvider,
      Provider<MediaOceanPixelRepository> mediaOceanPixelRepositoryProvider) {
    this.adEventTrackerProvider = adEventTrackerProvider;
    this.strategyProvider = strategyProvider;
    this.mediaOceanPixelRepositoryProvider = mediaOceanPixelRepositoryProvider;
  }

  @Override
  public GoogleNativeAdEventTracker get() {
    // The AdEventTracker is resolved first, then the strategy, then the pixel repository, matching
    // the constructor. This factory adds no caching, so each call returns a new instance.
    return new GoogleNativeAdEventTracker(adEventTrackerProvider.get(), strategyProvider.get(), mediaOceanPixelRepositoryProvider.get());
  }
}
