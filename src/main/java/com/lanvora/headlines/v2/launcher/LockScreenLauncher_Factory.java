/*
 * Assembles a LockScreenLauncher from eight dependencies: a Context, the full-screen notification
 * manager, the lock-screen state, permission, app info and device info helpers, the
 * AdaptAssistedLauncher and the remote config. The constructor only records the providers; get()
 * resolves all eight and creates a new launcher on each call. The fields follow the factory's own
 * parameter order, which differs from the order the launcher constructor expects.
 */
package com.lanvora.headlines.v2.launcher;

import android.content.Context;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockScreenLauncher_Factory implements Factory<LockScreenLauncher> {
  private Provider<Context> contextProvider;

  private Provider<FullScreenNotificationManager> fullScreenNotificationManagerProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<PermissionUtil> permissionUtilProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  /**
   * Feeds in the AdaptAssistedLauncher, whose own construction needs a request handler and a
   * coroutine scope.
   */
  private Provider<AdaptAssistedLauncher> adaptAssistedLauncherProvider;

  private Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public LockScreenLauncher_Factory(Provider<Context> contextProvider,
      Provider<FullScreenNotificationManager> fullScreenNotificationManagerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<AdaptAssistedLauncher> adaptAssistedLauncherProvider,
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.contextProvider = contextProvider;
    this.fullScreenNotificationManagerProvider = fullScreenNotificationManagerProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.adaptAssistedLauncherProvider = adaptAssistedLauncherProvider;
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public LockScreenLauncher get() {
    // The arguments are reordered relative to the fields. The notification manager comes first,
    // then the context, device info, permission and lock-screen state helpers, with app info, the
    // Adapt launcher and the remote config last. This order must track the LockScreenLauncher
    // constructor signature, not the factory's parameter list.
    return new LockScreenLauncher(fullScreenNotificationManagerProvider.get(), contextProvider.get(), deviceInfoUtilProvider.get(), permissionUtilProvider.get(), lockScreenStateUtilProvider.get(), appInfoUtilProvider.get(), adaptAssistedLauncherProvider.get(), headlinesRemoteConfigProvider.get());
  }
}
