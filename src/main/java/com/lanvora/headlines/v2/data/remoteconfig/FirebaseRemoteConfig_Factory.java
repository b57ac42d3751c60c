/*
 * Builds the app's FirebaseRemoteConfig wrapper on every get() call, handing it the Firebase SDK
 * remote config object obtained from the injected provider.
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
public final class FirebaseRemoteConfig_Factory implements Factory<FirebaseRemoteConfig> {
  /**
   * Fully qualified because the SDK class has the same simple name as the wrapper built here,
   * which lives in this package.
   */
  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  public FirebaseRemoteConfig_Factory(
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public final FirebaseRemoteConfig get() {
    return new FirebaseRemoteConfig(remoteConfigProvider.get());
  }
}
