/*
 * Creates FullScreenNotificationBuilder objects from a Context and a KeyguardManager, resolving
 * both providers each time get() is called and returning a newly constructed builder.
 */
package com.lanvora.headlines.v2.launcher.notification;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullScreenNotificationBuilder_Factory implements Factory<FullScreenNotificationBuilder> {
  private Provider<Context> contextProvider;

  /**
   * Supplies the KeyguardManager handed to the builder as its second constructor argument, after
   * the context.
   */
  private Provider<KeyguardManager> keyguardManagerProvider;

  public FullScreenNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    this.contextProvider = contextProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  @Override
  public FullScreenNotificationBuilder get() {
    return new FullScreenNotificationBuilder(contextProvider.get(), keyguardManagerProvider.get());
  }
}
