/*
 * Supplies AppIntentHandlerUtil to Dagger from a Context provider and a KeyguardManager provider,
 * both stored unresolved at construction.
 */
package com.lanvora.headlines.v2.core.utils;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppIntentHandlerUtil_Factory implements Factory<AppIntentHandlerUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  public AppIntentHandlerUtil_Factory(Provider<Context> contextProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    this.contextProvider = contextProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  @Override
  public AppIntentHandlerUtil get() {
    // The Context is resolved before the KeyguardManager, and a new helper is built on every call.
    // An exception from either provider leaves get() without returning a value.
    return new AppIntentHandlerUtil(contextProvider.get(), keyguardManagerProvider.get());
  }
}
