/*
 * Builds BackendAnalyticsContextUtilImpl objects for Dagger from seven helpers covering app info,
 * Firebase, device info, advertising info, connection type, telephony info and user info. Each
 * helper arrives as a Provider stored in a final field. get resolves all seven in constructor
 * order and hands them to newInstance, which calls the constructor. create and the public
 * constructor make the same factory, and newInstance serves callers that already hold the helpers.
 */
package com.lanvora.headlines.v2.analytics.backend;

import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil;
import com.lanvora.headlines.v2.core.utils.UserInfoUtil;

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
public final class BackendAnalyticsContextUtilImpl_Factory implements Factory<BackendAnalyticsContextUtilImpl> {
  // Providers are kept unresolved so that each get asks them afresh; whether the same helper
  // object comes back is decided by the provider, not by this class.
  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<FirebaseUtil> firebaseUtilProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<AdvertisingInfoUtil> advertisingInfoUtilProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<TelephonyInfoUtil> telephonyInfoUtilProvider;

  private final Provider<UserInfoUtil> userInfoUtilProvider;

  public BackendAnalyticsContextUtilImpl_Factory(Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<FirebaseUtil> firebaseUtilProvider, Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<AdvertisingInfoUtil> advertisingInfoUtilProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<TelephonyInfoUtil> telephonyInfoUtilProvider,
      Provider<UserInfoUtil> userInfoUtilProvider) {
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.advertisingInfoUtilProvider = advertisingInfoUtilProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.telephonyInfoUtilProvider = telephonyInfoUtilProvider;
    this.userInfoUtilProvider = userInfoUtilProvider;
  }

  @Override
  public BackendAnalyticsContextUtilImpl get() {
    // Java evaluates the seven get calls left to right, so an exception from an earlier provider
    // stops the later ones from being resolved and no object is built.
    return newInstance(appInfoUtilProvider.get(), firebaseUtilProvider.get(), deviceInfoUtilProvider.get(), advertisingInfoUtilProvider.get(), connectionTypeUtilProvider.get(), telephonyInfoUtilProvider.get(), userInfoUtilProvider.get());
  }

  public static BackendAnalyticsContextUtilImpl_Factory create(
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<FirebaseUtil> firebaseUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<AdvertisingInfoUtil> advertisingInfoUtilProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<TelephonyInfoUtil> telephonyInfoUtilProvider,
      Provider<UserInfoUtil> userInfoUtilProvider) {
    return new BackendAnalyticsContextUtilImpl_Factory(appInfoUtilProvider, firebaseUtilProvider, deviceInfoUtilProvider, advertisingInfoUtilProvider, connectionTypeUtilProvider, telephonyInfoUtilProvider, userInfoUtilProvider);
  }

  // The argument order is fixed by the constructor: app, Firebase, device, advertising,
  // connection, telephony, then user helper.
  public static BackendAnalyticsContextUtilImpl newInstance(AppInfoUtil appInfoUtil,
      FirebaseUtil firebaseUtil, DeviceInfoUtil deviceInfoUtil,
      AdvertisingInfoUtil advertisingInfoUtil, ConnectionTypeUtil connectionTypeUtil,
      TelephonyInfoUtil telephonyInfoUtil, UserInfoUtil userInfoUtil) {
    return new BackendAnalyticsContextUtilImpl(appInfoUtil, firebaseUtil, deviceInfoUtil, advertisingInfoUtil, connectionTypeUtil, telephonyInfoUtil, userInfoUtil);
  }
}
