/*
 * Builds StatusBarNotificationService instances for Dagger by constructing the service and then
 * filling its listener field from the provider.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusBarNotificationService_Factory implements Factory<StatusBarNotificationService> {
  private final Provider<StatusBarNotificationsListener> listenerProvider;

  public StatusBarNotificationService_Factory(
      Provider<StatusBarNotificationsListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final StatusBarNotificationService get() {
    StatusBarNotificationService instance = new StatusBarNotificationService();
    // The listener is set by field assignment rather than as a constructor argument.
    // StatusBarNotificationService_MembersInjector performs the same step.
    instance.listener = listenerProvider.get();
    return instance;
  }
}
