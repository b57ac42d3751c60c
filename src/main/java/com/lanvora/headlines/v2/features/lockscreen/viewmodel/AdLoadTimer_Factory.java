/*
 * Builds AdLoadTimer instances by pulling one HeadlinesRemoteConfig from the stored provider on
 * each get call and passing it to the AdLoadTimer constructor.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel;

import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdLoadTimer_Factory implements Factory<AdLoadTimer> {
  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  public AdLoadTimer_Factory(Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Only wraps the constructor and does not check the provider, so a null provider fails later,
   * with a NullPointerException inside get.
   */
  public static AdLoadTimer_Factory create(
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    return new AdLoadTimer_Factory(remoteConfigProvider);
  }

  @Override
  public AdLoadTimer get() {
    return new AdLoadTimer(remoteConfigProvider.get());
  }
}
