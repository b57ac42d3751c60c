/*
 * Builds FullScreenNotificationManager objects from a channel manager, a notification builder and
 * the Android NotificationManager, each resolved from its provider when get() runs. The channel
 * manager and builder are themselves produced by the neighbouring factories, so one get() call
 * here can trigger construction of those objects too, depending on how their bindings are scoped.
 */
package com.lanvora.headlines.v2.launcher.notification;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullScreenNotificationManager_Factory implements Factory<FullScreenNotificationManager> {
  private Provider<FullScreenNotificationChannelManager> channelManagerProvider;

  private Provider<FullScreenNotificationBuilder> notificationBuilderProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  public FullScreenNotificationManager_Factory(
      Provider<FullScreenNotificationChannelManager> channelManagerProvider,
      Provider<FullScreenNotificationBuilder> notificationBuilderProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.channelManagerProvider = channelManagerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public FullScreenNotificationManager get() {
    // The order is channel manager, builder, then the system notification manager, matching the
    // constructor.
    return new FullScreenNotificationManager(channelManagerProvider.get(), notificationBuilderProvider.get(), notificationManagerProvider.get());
  }
}
