/*
 * Constructs BackgroundSyncEventsTracker objects for Dagger from nine dependencies. These are a
 * general AnalyticsStrategy, a CombinedAnalyticsStrategy, a Firebase user-properties logger, and
 * helpers for app info, permissions, system apps, device info, Play Services and telephony. Each
 * dependency is held as a Provider and resolved only when get runs, after which newInstance calls
 * the constructor with the nine values in the same order. The factory keeps no tracker, so every
 * get produces a new one, and newInstance also serves code that already holds all nine objects.
 */
package com.lanvora.headlines.v2.analytics.backend;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.analytics.core.CombinedAnalyticsStrategy;
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil;
import com.lanvora.headlines.v2.utils.PlayServicesUtil;
import com.lanvora.headlines.v2.utils.SystemAppUtil;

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
    "KotlinInternalInJava"
})
public final class BackgroundSyncEventsTracker_Factory implements Factory<BackgroundSyncEventsTracker> {
  // Declared as the base AnalyticsStrategy type, while the next field asks for
  // CombinedAnalyticsStrategy. The tracker therefore receives two strategies, and which
  // implementation fills this first one depends on its binding.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<CombinedAnalyticsStrategy> combinedAnalyticsStrategyProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<SystemAppUtil> systemAppUtilProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<PlayServicesUtil> playServicesUtilProvider;

  // Firebase user-properties logger, passed eighth, between the Play Services helper and the
  // telephony helper.
  private final Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider;

  private final Provider<TelephonyInfoUtil> telephonyInfoUtilProvider;

  public BackgroundSyncEventsTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<CombinedAnalyticsStrategy> combinedAnalyticsStrategyProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<SystemAppUtil> systemAppUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<PlayServicesUtil> playServicesUtilProvider,
      Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider,
      Provider<TelephonyInfoUtil> telephonyInfoUtilProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.combinedAnalyticsStrategyProvider = combinedAnalyticsStrategyProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.systemAppUtilProvider = systemAppUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.playServicesUtilProvider = playServicesUtilProvider;
    this.propertiesLoggerProvider = propertiesLoggerProvider;
    this.telephonyInfoUtilProvider = telephonyInfoUtilProvider;
  }

  @Override
  public BackgroundSyncEventsTracker get() {
    // The nine providers are called left to right in constructor order. If one throws, the later
    // providers are not reached and no tracker is created.
    return newInstance(firebaseAnalyticsStrategyProvider.get(), combinedAnalyticsStrategyProvider.get(), appInfoUtilProvider.get(), permissionUtilProvider.get(), systemAppUtilProvider.get(), deviceInfoUtilProvider.get(), playServicesUtilProvider.get(), propertiesLoggerProvider.get(), telephonyInfoUtilProvider.get());
  }

  public static BackgroundSyncEventsTracker_Factory create(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<CombinedAnalyticsStrategy> combinedAnalyticsStrategyProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<SystemAppUtil> systemAppUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<PlayServicesUtil> playServicesUtilProvider,
      Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider,
      Provider<TelephonyInfoUtil> telephonyInfoUtilProvider) {
    return new BackgroundSyncEventsTracker_Factory(firebaseAnalyticsStrategyProvider, combinedAnalyticsStrategyProvider, appInfoUtilProvider, permissionUtilProvider, systemAppUtilProvider, deviceInfoUtilProvider, playServicesUtilProvider, propertiesLoggerProvider, telephonyInfoUtilProvider);
  }

  // Positional order follows the constructor: the two strategies first, then the app, permission,
  // system-app, device and Play Services helpers, then the properties logger, and the telephony
  // helper last.
  public static BackgroundSyncEventsTracker newInstance(
      AnalyticsStrategy firebaseAnalyticsStrategy,
      CombinedAnalyticsStrategy combinedAnalyticsStrategy, AppInfoUtil appInfoUtil,
      PermissionUtil permissionUtil, SystemAppUtil systemAppUtil, DeviceInfoUtil deviceInfoUtil,
      PlayServicesUtil playServicesUtil,
      FirebaseUserPropertiesLogger propertiesLogger, TelephonyInfoUtil telephonyInfoUtil) {
    return new BackgroundSyncEventsTracker(firebaseAnalyticsStrategy, combinedAnalyticsStrategy, appInfoUtil, permissionUtil, systemAppUtil, deviceInfoUtil, playServicesUtil, propertiesLogger, telephonyInfoUtil);
  }
}
