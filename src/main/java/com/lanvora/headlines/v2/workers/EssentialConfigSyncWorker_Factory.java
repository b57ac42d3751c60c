/*
 * Creates an EssentialConfigSyncWorker from the call-time Context and WorkerParameters plus eight
 * dependencies. These are repositories for lockscreen configuration, onboarding, topics, app
 * landing and customize-screen configuration, along with a session cache, a user-properties logger
 * and a native ad wrapper. Every get() call resolves all eight providers afresh and returns a new
 * worker, so this factory caches nothing between runs.
 */
package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;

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
public final class EssentialConfigSyncWorker_Factory {
  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private final Provider<OnboardingRepository> onBoardingRepositoryProvider;

  private final Provider<GetTopicsRepository> topicsRepositoryProvider;

  private final Provider<AppLandingRepository> landingRepositoryProvider;

  // Named prefs but typed CacheSessionDataSource, the same type the other worker factories here
  // inject as the session data source.
  private final Provider<CacheSessionDataSource> prefsProvider;

  private final Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider;

  // The ad wrapper is injected alongside the configuration repositories and passed to the worker
  // second to last.
  private final Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

  private final Provider<CustomizeScreenConfigRepository> customizeScreenConfigRepositoryProvider;

  // Only stores the eight providers, and none is called until get(). A failure while building a
  // repository therefore surfaces at worker creation, not at factory creation.
  public EssentialConfigSyncWorker_Factory(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<OnboardingRepository> onBoardingRepositoryProvider,
      Provider<GetTopicsRepository> topicsRepositoryProvider,
      Provider<AppLandingRepository> landingRepositoryProvider,
      Provider<CacheSessionDataSource> prefsProvider,
      Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider,
      Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider,
      Provider<CustomizeScreenConfigRepository> customizeScreenConfigRepositoryProvider) {
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.topicsRepositoryProvider = topicsRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.propertiesLoggerProvider = propertiesLoggerProvider;
    this.googleNativeAdWrapperProvider = googleNativeAdWrapperProvider;
    this.customizeScreenConfigRepositoryProvider = customizeScreenConfigRepositoryProvider;
  }

  public EssentialConfigSyncWorker get(Context appContext, WorkerParameters workerParams) {
    // Injected values follow the context and parameters in field order, ending with the
    // customize-screen configuration repository, matching the worker constructor's parameter list.
    return new EssentialConfigSyncWorker(appContext, workerParams, lockscreenConfigurationRepositoryProvider.get(), onBoardingRepositoryProvider.get(), topicsRepositoryProvider.get(), landingRepositoryProvider.get(), prefsProvider.get(), propertiesLoggerProvider.get(), googleNativeAdWrapperProvider.get(), customizeScreenConfigRepositoryProvider.get());
  }
}
