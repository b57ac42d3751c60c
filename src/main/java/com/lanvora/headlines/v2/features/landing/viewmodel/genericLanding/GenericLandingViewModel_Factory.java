/*
 * Assembles GenericLandingViewModel instances from seven providers: repository, app enablement,
 * events tracker, device info, lock screen state, app info and network monitor. get() asks each
 * provider once, in that order, then forwards the values to newInstance. newInstance calls the
 * view model constructor with the same ordering. The factory keeps no state beyond the provider
 * references, so repeated get() calls each produce a separate view model.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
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
public final class GenericLandingViewModel_Factory implements Factory<GenericLandingViewModel> {
  private final Provider<AppLandingRepository> appLandingRepositoryProvider;

  // This and the device info provider are dependencies the custom landing view model does not
  // take. That one takes a ConnectionTypeUtil instead.
  private final Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  // Named eventsTracker here rather than appLandingEventsTracker, but it is the same
  // AppLandingEventsTracker type that AppLandingEventsTracker_Factory builds.
  private final Provider<AppLandingEventsTracker> eventsTrackerProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Stores all seven providers untouched. None is called here, so building the factory never
  // triggers dependency resolution.
  public GenericLandingViewModel_Factory(Provider<AppLandingRepository> appLandingRepositoryProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<AppLandingEventsTracker> eventsTrackerProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.appLandingRepositoryProvider = appLandingRepositoryProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  // Makes seven provider calls per invocation, evaluated left to right. If, say, the fourth
  // (device info) throws, lock screen state, app info and network monitor are never requested.
  @Override
  public GenericLandingViewModel get() {
    return newInstance(appLandingRepositoryProvider.get(), changeAppEnablementUtilProvider.get(), eventsTrackerProvider.get(), deviceInfoUtilProvider.get(), lockScreenStateUtilProvider.get(), appInfoUtilProvider.get(), networkMonitorProvider.get());
  }

  // Returns a fresh factory on every call.
  public static GenericLandingViewModel_Factory create(
      Provider<AppLandingRepository> appLandingRepositoryProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<AppLandingEventsTracker> eventsTrackerProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new GenericLandingViewModel_Factory(appLandingRepositoryProvider, changeAppEnablementUtilProvider, eventsTrackerProvider, deviceInfoUtilProvider, lockScreenStateUtilProvider, appInfoUtilProvider, networkMonitorProvider);
  }

  // Direct construction path for callers already holding the seven values. Its argument order is
  // the view model constructor's own.
  public static GenericLandingViewModel newInstance(AppLandingRepository appLandingRepository,
      ChangeAppEnablementUtil changeAppEnablementUtil,
      AppLandingEventsTracker eventsTracker, DeviceInfoUtil deviceInfoUtil,
      LockScreenStateUtil lockScreenStateUtil, AppInfoUtil appInfoUtil,
      NetworkMonitor networkMonitor) {
    return new GenericLandingViewModel(appLandingRepository, changeAppEnablementUtil, eventsTracker, deviceInfoUtil, lockScreenStateUtil, appInfoUtil, networkMonitor);
  }
}
