/*
 * Builds UserInfoFactory instances for Dagger from seven providers: an Android Context, a
 * DeviceInfoFactory, and utilities for app info, advertising info, Firebase, UserCentrics and user
 * info. The constructor only stores them, and get() draws one value from each and hands all seven
 * to a new UserInfoFactory. AppContextFactory_Factory in turn needs a UserInfoFactory, and this
 * factory needs a DeviceInfoFactory, so the type chain runs from device info to user info to app
 * context.
 */
package com.lanvora.headlines.v2.data.network.factories;

import android.content.Context;

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.UserInfoUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoFactory_Factory implements Factory<UserInfoFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfoFactory> deviceInfoFactoryProvider;

  /**
   * Holds the AppInfoUtil provider, whose value is passed third to the UserInfoFactory
   * constructor.
   */
  private final Provider<AppInfoUtil> appVersionNameUtilProvider;

  private final Provider<AdvertisingInfoUtil> advertisingInfoUtilProvider;

  private final Provider<FirebaseUtil> firebaseUtilProvider;

  private final Provider<UserCentrics> userCentricsProvider;

  private final Provider<UserInfoUtil> userInfoUtilProvider;

  public UserInfoFactory_Factory(Provider<Context> contextProvider,
      Provider<DeviceInfoFactory> deviceInfoFactoryProvider,
      Provider<AppInfoUtil> appVersionNameUtilProvider,
      Provider<AdvertisingInfoUtil> advertisingInfoUtilProvider,
      Provider<FirebaseUtil> firebaseUtilProvider, Provider<UserCentrics> userCentricsProvider,
      Provider<UserInfoUtil> userInfoUtilProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoFactoryProvider = deviceInfoFactoryProvider;
    this.appVersionNameUtilProvider = appVersionNameUtilProvider;
    this.advertisingInfoUtilProvider = advertisingInfoUtilProvider;
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.userCentricsProvider = userCentricsProvider;
    this.userInfoUtilProvider = userInfoUtilProvider;
  }

  @Override
  public UserInfoFactory get() {
    // Providers are queried left to right, starting with the Context, and every call produces a
    // new UserInfoFactory.
    return new UserInfoFactory(contextProvider.get(), deviceInfoFactoryProvider.get(), appVersionNameUtilProvider.get(), advertisingInfoUtilProvider.get(), firebaseUtilProvider.get(), userCentricsProvider.get(), userInfoUtilProvider.get());
  }
}
