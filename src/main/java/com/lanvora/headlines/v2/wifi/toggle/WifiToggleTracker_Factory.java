/*
 * Creates a WifiToggleTracker from an analytics strategy, a connection-type helper and a
 * device-info helper. Each get() resolves all three providers again and returns a new tracker.
 */
package com.lanvora.headlines.v2.wifi.toggle;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WifiToggleTracker_Factory implements Factory<WifiToggleTracker> {
  // Typed as the general AnalyticsStrategy, so whichever implementation the graph binds to that
  // type reaches the tracker unchanged.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public WifiToggleTracker_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public WifiToggleTracker get() {
    // Order must match the tracker constructor: analytics strategy first, connection-type helper
    // second, device info last.
    return new WifiToggleTracker(firebaseAnalyticsStrategyProvider.get(), connectionTypeUtilProvider.get(), deviceInfoUtilProvider.get());
  }
}
