/*
 * Builds MediaOceanPixelRepository instances for Dagger from app and device info utilities, remote
 * config, a UrlEventTracker and the coroutine scope held in ioScopeProvider. The providers are
 * stored at construction and resolved together each time get() runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaOceanPixelRepository_Factory implements Factory<MediaOceanPixelRepository> {
  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  private final Provider<UrlEventTracker> urlEventTrackerProvider;

  /**
   * The scope is injected rather than created here, so its dispatcher and cancellation are
   * whatever the binding for this provider defines.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  public MediaOceanPixelRepository_Factory(Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider,
      Provider<UrlEventTracker> urlEventTrackerProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
    this.urlEventTrackerProvider = urlEventTrackerProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public final MediaOceanPixelRepository get() {
    // Resolves the five providers left to right on each call and returns a new repository. A scope
    // or tracker is shared between repositories only if its provider returns the same instance.
    return new MediaOceanPixelRepository(appInfoUtilProvider.get(), deviceInfoUtilProvider.get(), headlinesRemoteConfigProvider.get(), urlEventTrackerProvider.get(), ioScopeProvider.get());
  }
}
