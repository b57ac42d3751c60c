/*
 * Builds LockScreenStartReceiver objects for Dagger through field injection. The receiver is
 * created with its no-argument constructor and then given an intent funnel, the start handler, a
 * device info utility and remote configuration.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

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
    "rawtypes"
})
public final class LockScreenStartReceiver_Factory implements Factory<LockScreenStartReceiver> {
  private final Provider<ScreenIntentFunnel> intentFunnelProvider;

  // Each receiver built here requests a start handler from this provider. If that binding is
  // unscoped, LockScreenStartHandler_Factory builds a new handler along with all twelve of its
  // dependencies.
  private final Provider<LockScreenStartHandler> lockScreenStartHandlerProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  public LockScreenStartReceiver_Factory(Provider<ScreenIntentFunnel> intentFunnelProvider,
      Provider<LockScreenStartHandler> lockScreenStartHandlerProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.intentFunnelProvider = intentFunnelProvider;
    this.lockScreenStartHandlerProvider = lockScreenStartHandlerProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LockScreenStartReceiver get() {
    LockScreenStartReceiver instance = new LockScreenStartReceiver();
    instance.intentFunnel = intentFunnelProvider.get();
    instance.lockScreenStartHandler = lockScreenStartHandlerProvider.get();
    instance.deviceInfoUtil = deviceInfoUtilProvider.get();
    // All four fields are set before the instance is returned, so callers never get a partly
    // filled receiver from this factory.
    instance.remoteConfig = remoteConfigProvider.get();
    return instance;
  }
}
