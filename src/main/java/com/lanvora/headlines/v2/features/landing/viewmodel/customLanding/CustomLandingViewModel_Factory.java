/*
 * Produces CustomLandingViewModel objects by resolving six providers and passing the values
 * positionally to the view model constructor. The six are repository, events tracker, app info,
 * lock screen state, network monitor and connection type. get() is the framework entry point and
 * newInstance the direct one, and both end in the same constructor call. Nothing is resolved when
 * the factory is created, only when get() runs.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomLandingViewModel_Factory implements Factory<CustomLandingViewModel> {
  // Its type is the one AppLandingRepository_Factory builds from seven data sources.
  private final Provider<AppLandingRepository> appLandingRepositoryProvider;

  private final Provider<AppLandingEventsTracker> appLandingEventsTrackerProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  // Only copies the six references. The parameter order is shared with create and get(), so any
  // change to the list must be mirrored in all three.
  public CustomLandingViewModel_Factory(
      Provider<AppLandingRepository> appLandingRepositoryProvider,
      Provider<AppLandingEventsTracker> appLandingEventsTrackerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider) {
    this.appLandingRepositoryProvider = appLandingRepositoryProvider;
    this.appLandingEventsTrackerProvider = appLandingEventsTrackerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
  }

  // Each call resolves all six providers in declaration order and returns a new view model. An
  // exception from any provider stops the sequence before the view model exists.
  @Override
  public CustomLandingViewModel get() {
    return newInstance(appLandingRepositoryProvider.get(), appLandingEventsTrackerProvider.get(), appInfoUtilProvider.get(), lockScreenStateUtilProvider.get(), networkMonitorProvider.get(), connectionTypeUtilProvider.get());
  }

  // Static counterpart of the constructor, returning a new factory on each call rather than a
  // shared one.
  public static CustomLandingViewModel_Factory create(
      Provider<AppLandingRepository> appLandingRepositoryProvider,
      Provider<AppLandingEventsTracker> appLandingEventsTrackerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider) {
    return new CustomLandingViewModel_Factory(appLandingRepositoryProvider, appLandingEventsTrackerProvider, appInfoUtilProvider, lockScreenStateUtilProvider, networkMonitorProvider, connectionTypeUtilProvider);
  }

  // Argument order equals the CustomLandingViewModel constructor's, so this is a straight
  // pass-through with no defaults or checks.
  public static CustomLandingViewModel newInstance(AppLandingRepository appLandingRepository,
      AppLandingEventsTracker appLandingEventsTracker, AppInfoUtil appInfoUtil,
      LockScreenStateUtil lockScreenStateUtil, NetworkMonitor networkMonitor,
      ConnectionTypeUtil connectionTypeUtil) {
    return new CustomLandingViewModel(appLandingRepository, appLandingEventsTracker, appInfoUtil, lockScreenStateUtil, networkMonitor, connectionTypeUtil);
  }
}
