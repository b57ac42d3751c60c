/*
 * Makes ContentDirectivesProcessor objects for Dagger from three providers: a content fetch
 * strategy factory, a connection type util and a content event tracker. The constructor only
 * stores them; they are resolved on each get() call.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems;

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDirectivesProcessor_Factory implements Factory<ContentDirectivesProcessor> {
  private Provider<ContentFetchStrategyFactory> strategyFactoryProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private Provider<ContentEventTracker> contentEventTrackerProvider;

  public ContentDirectivesProcessor_Factory(
      Provider<ContentFetchStrategyFactory> strategyFactoryProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<ContentEventTracker> contentEventTrackerProvider) {
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.contentEventTrackerProvider = contentEventTrackerProvider;
  }

  @Override
  public ContentDirectivesProcessor get() {
    // Arguments resolve left to right, strategy factory first and event tracker last, and a new
    // processor is returned every time. A provider that throws stops construction before any later
    // provider is asked.
    return new ContentDirectivesProcessor(strategyFactoryProvider.get(), connectionTypeUtilProvider.get(), contentEventTrackerProvider.get());
  }
}
