/*
 * Builds a WifiSwitchManager on each get() call, passing it the WifiManager that the injected
 * provider returns at that moment.
 */
package com.lanvora.headlines.v2.data.network.wifi;

import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WifiSwitchManager_Factory implements Factory<WifiSwitchManager> {
  private final Provider<WifiManager> wifiManagerProvider;

  public WifiSwitchManager_Factory(Provider<WifiManager> wifiManagerProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public final WifiSwitchManager get() {
    // Creates a new manager on every call, with no caching in this factory.
    return new WifiSwitchManager(wifiManagerProvider.get());
  }
}
