/*
 * Creates a HeadlinesRemoteConfig on each get() call, built on top of the FirebaseRemoteConfig
 * supplied by the wrapped provider.
 */
package com.lanvora.headlines.v2.data.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeadlinesRemoteConfig_Factory implements Factory<HeadlinesRemoteConfig> {
  /**
   * This is the wrapper class from this package, not the SDK class, because no import overrides
   * the same-package simple name.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public HeadlinesRemoteConfig_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public final HeadlinesRemoteConfig get() {
    return new HeadlinesRemoteConfig(remoteConfigProvider.get());
  }
}
