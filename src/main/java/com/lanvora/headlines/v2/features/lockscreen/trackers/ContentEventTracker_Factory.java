package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.utils.UriUtil;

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
public final class ContentEventTracker_Factory implements Factory<ContentEventTracker> {
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<UriUtil> uriUtilProvider;

  public ContentEventTracker_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<UriUtil> uriUtilProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.uriUtilProvider = uriUtilProvider;
  }

  @Override
  public ContentEventTracker get() {
    // Each call yields a distinct tracker. The strategy and URI helper are passed in constructor
    // order, and their sharing depends on their own bindings.
    return new ContentEventTracker(firebaseAnalyticsStrategyProvider.get(), uriUtilProvider.get());
  }
}
