/*
 * Builds StatusBarNotificationsListenerImpl instances for Dagger from a single Context provider.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusBarNotificationsListenerImpl_Factory implements Factory<StatusBarNotificationsListenerImpl> {
  private final Provider<Context> contextProvider;

  public StatusBarNotificationsListenerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final StatusBarNotificationsListenerImpl get() {
    // Each call resolves the Context provider and returns a new listener. Which Context the
    // listener receives, and whether listeners share it, is decided by that provider's binding.
    return new StatusBarNotificationsListenerImpl(contextProvider.get());
  }
}
