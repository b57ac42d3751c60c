/*
 * Creates a DailyWorker by combining a Context and WorkerParameters supplied at call time with ten
 * dependencies drawn from providers. These cover background-sync event tracking, settings and
 * session caches, lockscreen configuration, CMPCore, content items and content mix, config
 * property logging and app landing data. The constructor only records the providers, and get()
 * resolves all ten on each call. The cost of building any unscoped dependency is therefore paid
 * per worker, not once per factory.
 */
package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger;
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository;

import dagger.internal.DaggerGenerated;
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
public final class DailyWorker_Factory {
  private final Provider<BackgroundSyncEventsTracker> backgroundSyncEventsTrackerProvider;

  // Holds the settings preferences source, which is a different type from the session source
  // below, so the two cannot be swapped by mistake at the call in get().
  private final Provider<CacheSettingsPreferencesDataSource> userPreferencesProvider;

  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  // Session-level cache, distinct from the settings source above; the worker receives the settings
  // source as its fourth argument overall and this one as its sixth.
  private final Provider<CacheSessionDataSource> sessionDataSourceProvider;

  private final Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  // Content items and content mix come from separate repositories and are passed next to each
  // other, items before mix.
  private final Provider<ContentItemsRepository> contentItemsRepositoryProvider;

  private final Provider<ContentMixRepository> contentMixRepositoryProvider;

  private final Provider<ConfigPropertyLogger> configPropertyLoggerProvider;

  private final Provider<AppLandingRepository> landingRepositoryProvider;

  // Stores all ten providers without resolving any, so building the factory never triggers
  // construction of a repository.
  public DailyWorker_Factory(
      Provider<BackgroundSyncEventsTracker> backgroundSyncEventsTrackerProvider,
      Provider<CacheSettingsPreferencesDataSource> userPreferencesProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<CacheSessionDataSource> sessionDataSourceProvider,
      Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider,
      Provider<CMPCore> cmpCoreProvider,
      Provider<ContentItemsRepository> contentItemsRepositoryProvider,
      Provider<ContentMixRepository> contentMixRepositoryProvider,
      Provider<ConfigPropertyLogger> configPropertyLoggerProvider,
      Provider<AppLandingRepository> landingRepositoryProvider) {
    this.backgroundSyncEventsTrackerProvider = backgroundSyncEventsTrackerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.propertiesLoggerProvider = propertiesLoggerProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.contentItemsRepositoryProvider = contentItemsRepositoryProvider;
    this.contentMixRepositoryProvider = contentMixRepositoryProvider;
    this.configPropertyLoggerProvider = configPropertyLoggerProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  public DailyWorker get(Context appContext, WorkerParameters workerParams) {
    // Argument positions: context and parameters first, then the tracker, settings, lockscreen
    // configuration, session, properties logger, CMPCore, content items, content mix, config
    // property logger and landing repository, matching DailyWorker's constructor exactly.
    return new DailyWorker(appContext, workerParams, backgroundSyncEventsTrackerProvider.get(), userPreferencesProvider.get(), lockscreenConfigurationRepositoryProvider.get(), sessionDataSourceProvider.get(), propertiesLoggerProvider.get(), cmpCoreProvider.get(), contentItemsRepositoryProvider.get(), contentMixRepositoryProvider.get(), configPropertyLoggerProvider.get(), landingRepositoryProvider.get());
  }
}
