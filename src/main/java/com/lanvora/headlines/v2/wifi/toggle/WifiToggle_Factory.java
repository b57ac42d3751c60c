/*
 * Assembles a WifiToggle from five providers: a Wi-Fi switch manager, a toggle tracker, a
 * connection-type helper, a lifeline log repository and a string resolver. The tracker arrives
 * through a Provider<WifiToggleTracker>, and WifiToggleTracker_Factory is itself such a provider.
 * When that factory is the one bound, each get() here also builds a fresh tracker along with its
 * three dependencies.
 */
package com.lanvora.headlines.v2.wifi.toggle;

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager;
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository;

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
public final class WifiToggle_Factory implements Factory<WifiToggle> {
  private final Provider<WifiSwitchManager> wifiSwitchManagerProvider;

  // Asked for a tracker on every get(), so two WifiToggle instances share a tracker only if the
  // binding behind this provider is scoped.
  private final Provider<WifiToggleTracker> wifiToggleTrackerProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<LifelineLogRepository> lifelineLogRepositoryProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public WifiToggle_Factory(Provider<WifiSwitchManager> wifiSwitchManagerProvider,
      Provider<WifiToggleTracker> wifiToggleTrackerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<LifelineLogRepository> lifelineLogRepositoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.wifiSwitchManagerProvider = wifiSwitchManagerProvider;
    this.wifiToggleTrackerProvider = wifiToggleTrackerProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.lifelineLogRepositoryProvider = lifelineLogRepositoryProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public WifiToggle get() {
    // Arguments follow the WifiToggle constructor order, with the string resolver passed last.
    return new WifiToggle(wifiSwitchManagerProvider.get(), wifiToggleTrackerProvider.get(), connectionTypeUtilProvider.get(), lifelineLogRepositoryProvider.get(), stringResolverProvider.get());
  }
}
