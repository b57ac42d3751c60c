/*
 * Creates GoogleNativeAdTimer objects for Dagger, each built around a CoroutineScope taken from an
 * injected Provider. create wraps the provider, and get resolves it and calls newInstance.
 */
package com.lanvora.headlines.v2.ads.google;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleNativeAdTimer_Factory implements Factory<GoogleNativeAdTimer> {
  // Provider of the scope handed to each timer. It is read only inside get, so the scope is looked
  // up when each timer is built, not when the factory is made.
  private final Provider<CoroutineScope> coroutineScopeIoProvider;

  public GoogleNativeAdTimer_Factory(Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  @Override
  public GoogleNativeAdTimer get() {
    return newInstance(coroutineScopeIoProvider.get());
  }

  public static GoogleNativeAdTimer_Factory create(
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    return new GoogleNativeAdTimer_Factory(coroutineScopeIoProvider);
  }

  public static GoogleNativeAdTimer newInstance(CoroutineScope coroutineScopeIO) {
    return new GoogleNativeAdTimer(coroutineScopeIO);
  }
}
