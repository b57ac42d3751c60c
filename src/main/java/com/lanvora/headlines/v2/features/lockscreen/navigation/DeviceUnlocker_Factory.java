/*
 * Builds DeviceUnlocker instances for Dagger from the KeyguardManager and ActivityManager system
 * services, an Android version utility, an AdMobInspector and remote config. The providers are
 * stored as given and resolved together in get().
 */
package com.lanvora.headlines.v2.features.lockscreen.navigation;

import android.app.ActivityManager;
import android.app.KeyguardManager;

import com.lanvora.headlines.v2.ads.google.AdMobInspector;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUnlocker_Factory implements Factory<DeviceUnlocker> {
  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<AdMobInspector> adMobInspectorProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  public DeviceUnlocker_Factory(Provider<KeyguardManager> keyguardManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<AdMobInspector> adMobInspectorProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.adMobInspectorProvider = adMobInspectorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public final DeviceUnlocker get() {
    // Resolves all five providers left to right on every call and returns a new DeviceUnlocker.
    // How the system services are obtained, and whether they are shared, is decided by their
    // provider bindings. The five argument types are distinct, so a reorder against the
    // constructor fails to compile.
    return new DeviceUnlocker(keyguardManagerProvider.get(), androidVersionUtilProvider.get(), adMobInspectorProvider.get(), remoteConfigProvider.get(), activityManagerProvider.get());
  }
}
