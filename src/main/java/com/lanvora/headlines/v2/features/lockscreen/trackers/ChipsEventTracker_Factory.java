package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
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
public final class ChipsEventTracker_Factory implements Factory<ChipsEventTracker> {
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<UriUtil> uriUtilProvider;

  private final Provider<UrlEventTracker> urlEventTrackerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public ChipsEventTracker_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<UriUtil> uriUtilProvider, Provider<UrlEventTracker> urlEventTrackerProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.urlEventTrackerProvider = urlEventTrackerProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public ChipsEventTracker get() {
    // The four providers are resolved in the order of the constructor parameters, strategy, URI
    // helper, URL event tracker, then time helper. A failure in any one of them propagates out
    // before the tracker exists.
    return new ChipsEventTracker(firebaseAnalyticsStrategyProvider.get(), uriUtilProvider.get(), urlEventTrackerProvider.get(), timeUtilProvider.get());
  }
}
