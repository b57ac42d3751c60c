/*
 * Creates NativeAdTrackerConfig objects for Dagger by passing the Android Context from the stored
 * provider to the constructor.
 */
package com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdTrackerConfig_Factory implements Factory<NativeAdTrackerConfig> {
  private final Provider<Context> contextProvider;

  public NativeAdTrackerConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeAdTrackerConfig get() {
    // The Context is fetched on each call, and each call returns a new config object.
    return new NativeAdTrackerConfig(contextProvider.get());
  }
}
