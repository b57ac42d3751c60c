/*
 * Wraps a single TimeUtil provider and produces a new ContentCacheTimeChecker around the resolved
 * TimeUtil on every get() call.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache;

import com.lanvora.headlines.v2.core.utils.TimeUtil;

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
public final class ContentCacheTimeChecker_Factory implements Factory<ContentCacheTimeChecker> {
  private final Provider<TimeUtil> timeUtilProvider;

  public ContentCacheTimeChecker_Factory(Provider<TimeUtil> timeUtilProvider) {
    this.timeUtilProvider = timeUtilProvider;
  }

  // Asks the provider once per call, so the checker gets whatever TimeUtil the provider returns at
  // that moment.
  @Override
  public ContentCacheTimeChecker get() {
    return newInstance(timeUtilProvider.get());
  }

  public static ContentCacheTimeChecker_Factory create(Provider<TimeUtil> timeUtilProvider) {
    return new ContentCacheTimeChecker_Factory(timeUtilProvider);
  }

  // Direct route for callers that already hold a TimeUtil. create() builds the factory, while this
  // builds the checker.
  public static ContentCacheTimeChecker newInstance(TimeUtil timeUtil) {
    return new ContentCacheTimeChecker(timeUtil);
  }
}
