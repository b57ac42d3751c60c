/*
 * Creates AdaptAssistedLauncher objects from an AdaptRequestHandler and a CoroutineScope, each
 * resolved from its provider only when get() runs. Every get() call returns a new launcher.
 */
package com.lanvora.headlines.v2.launcher;

import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdaptAssistedLauncher_Factory implements Factory<AdaptAssistedLauncher> {
  private Provider<AdaptRequestHandler> adaptRequestHandlerProvider;

  private Provider<CoroutineScope> coroutineScopeIoProvider;

  public AdaptAssistedLauncher_Factory(Provider<AdaptRequestHandler> adaptRequestHandlerProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.adaptRequestHandlerProvider = adaptRequestHandlerProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  @Override
  public AdaptAssistedLauncher get() {
    // Both providers are resolved on every call, so each launcher receives whatever instances the
    // bindings hand out at that moment.
    return new AdaptAssistedLauncher(adaptRequestHandlerProvider.get(), coroutineScopeIoProvider.get());
  }
}
