/*
 * Fills the listener field of an existing StatusBarNotificationService instance from a provider
 * and leaves construction to the caller.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StatusBarNotificationService_MembersInjector implements MembersInjector<StatusBarNotificationService> {
  private final Provider<StatusBarNotificationsListener> listenerProvider;

  public StatusBarNotificationService_MembersInjector(
      Provider<StatusBarNotificationsListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(StatusBarNotificationService instance) {
    // Resolves the provider on every call, so injecting the same instance twice replaces its
    // listener with whatever the provider returns at that moment.
    instance.listener = listenerProvider.get();
  }
}
