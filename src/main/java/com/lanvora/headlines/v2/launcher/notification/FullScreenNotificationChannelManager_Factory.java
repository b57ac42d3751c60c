/*
 * Produces FullScreenNotificationChannelManager objects by resolving the Android
 * NotificationManager and a DeviceInfoUtil on each get() call. It passes them, in that order, to
 * the channel manager constructor. No dependency is touched when the factory itself is built.
 */
package com.lanvora.headlines.v2.launcher.notification;

import android.app.NotificationManager;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullScreenNotificationChannelManager_Factory implements Factory<FullScreenNotificationChannelManager> {
  private Provider<NotificationManager> notificationManagerProvider;

  /**
   * Supplies the DeviceInfoUtil given to the channel manager alongside the system
   * NotificationManager.
   */
  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public FullScreenNotificationChannelManager_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public FullScreenNotificationChannelManager get() {
    return new FullScreenNotificationChannelManager(notificationManagerProvider.get(), deviceInfoUtilProvider.get());
  }
}
