package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.analytics.backend.BackendAnalyticsStrategy;
import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository;
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker;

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
public final class LockScreenEventsTracker_Factory implements Factory<LockScreenEventsTracker> {
  private final Provider<AdEventTracker> adEventTrackerProvider;

  private final Provider<AdaptiveBannerEventTracker> adaptiveBannerEventTrackerProvider;

  private final Provider<ContentEventTracker> contentEventTrackerProvider;

  private final Provider<UriUtil> uriUtilProvider;

  // Although this field is named errorTrackerProvider, it supplies a LockScreenErrorTracker. It is
  // distinct from the WebViewErrorTracker provider below, and the two must not be swapped.
  private final Provider<LockScreenErrorTracker> errorTrackerProvider;

  private final Provider<WebViewErrorTracker> webViewErrorTrackerProvider;

  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  // This provider's type is separate from the AnalyticsStrategy provider above, so the tracker
  // receives two different strategy objects.
  private final Provider<BackendAnalyticsStrategy> backendAnalyticsStrategyProvider;

  private final Provider<UrlEventTracker> urlEventTrackerProvider;

  private final Provider<MediaOceanPixelRepository> mediaOceanPixelRepositoryProvider;

  // All ten parameters are positional and several share a theme, such as the two error trackers
  // and the two strategies. Callers must pass them in exactly this order; only the generic types
  // catch mix-ups between different types.
  public LockScreenEventsTracker_Factory(Provider<AdEventTracker> adEventTrackerProvider,
      Provider<AdaptiveBannerEventTracker> adaptiveBannerEventTrackerProvider,
      Provider<ContentEventTracker> contentEventTrackerProvider,
      Provider<UriUtil> uriUtilProvider, Provider<LockScreenErrorTracker> errorTrackerProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<BackendAnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<UrlEventTracker> urlEventTrackerProvider,
      Provider<MediaOceanPixelRepository> mediaOceanPixelRepositoryProvider) {
    this.adEventTrackerProvider = adEventTrackerProvider;
    this.adaptiveBannerEventTrackerProvider = adaptiveBannerEventTrackerProvider;
    this.contentEventTrackerProvider = contentEventTrackerProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.webViewErrorTrackerProvider = webViewErrorTrackerProvider;
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
    this.urlEventTrackerProvider = urlEventTrackerProvider;
    this.mediaOceanPixelRepositoryProvider = mediaOceanPixelRepositoryProvider;
  }

  @Override
  public LockScreenEventsTracker get() {
    // Arguments are evaluated left to right in the constructor's order. The nested trackers are
    // therefore resolved before the utilities and strategies, and an exception from any provider
    // aborts the whole build. A new LockScreenEventsTracker is returned on every call.
    return new LockScreenEventsTracker(adEventTrackerProvider.get(), adaptiveBannerEventTrackerProvider.get(), contentEventTrackerProvider.get(), uriUtilProvider.get(), errorTrackerProvider.get(), webViewErrorTrackerProvider.get(), firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get(), urlEventTrackerProvider.get(), mediaOceanPixelRepositoryProvider.get());
  }
}
