/*
 * Supplies the BackendAnalyticsContextUtil binding by resolving seven helper utilities and passing
 * them to BackendAnalyticsContextUtilImpl. The constructor only stores the AnalyticsModule and one
 * Provider for each helper. get() queries each Provider and forwards the results to the static
 * provideBackendAnalyticsContextUtil, which builds the object. That static method can also be
 * called directly with ready instances.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.headlines.v2.analytics.backend.BackendAnalyticsContextUtilImpl
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory : Factory<BackendAnalyticsContextUtil> {
  /**
   * Every field is lateinit, and the constructor assigns them all.
   */
  private lateinit var appInfoUtilProvider: Provider<AppInfoUtil>

  private lateinit var firebaseUtilProvider: Provider<FirebaseUtil>

  private lateinit var deviceInfoUtilProvider: Provider<DeviceInfoUtil>

  private lateinit var advertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>

  private lateinit var connectionTypeUtilProvider: Provider<ConnectionTypeUtil>

  private lateinit var telephonyInfoUtilProvider: Provider<TelephonyInfoUtil>

  private lateinit var userInfoUtilProvider: Provider<UserInfoUtil>

  private lateinit var module: AnalyticsModule

  constructor(
    module: AnalyticsModule,
    appInfoUtilProvider: Provider<AppInfoUtil>,
    firebaseUtilProvider: Provider<FirebaseUtil>,
    deviceInfoUtilProvider: Provider<DeviceInfoUtil>,
    advertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>,
    connectionTypeUtilProvider: Provider<ConnectionTypeUtil>,
    telephonyInfoUtilProvider: Provider<TelephonyInfoUtil>,
    userInfoUtilProvider: Provider<UserInfoUtil>,
  ) {
    this.module = module
    this.appInfoUtilProvider = appInfoUtilProvider
    this.firebaseUtilProvider = firebaseUtilProvider
    this.deviceInfoUtilProvider = deviceInfoUtilProvider
    this.advertisingInfoUtilProvider = advertisingInfoUtilProvider
    this.connectionTypeUtilProvider = connectionTypeUtilProvider
    this.telephonyInfoUtilProvider = telephonyInfoUtilProvider
    this.userInfoUtilProvider = userInfoUtilProvider
  }

  override fun get(): BackendAnalyticsContextUtil {
    // Providers are queried left to right in parameter order, from app info to user info; an
    // exception from one stops the call before the later Providers run, and each successful call
    // yields a new BackendAnalyticsContextUtilImpl.
    return provideBackendAnalyticsContextUtil(module, appInfoUtilProvider.get(), firebaseUtilProvider.get(), deviceInfoUtilProvider.get(), advertisingInfoUtilProvider.get(), connectionTypeUtilProvider.get(), telephonyInfoUtilProvider.get(), userInfoUtilProvider.get())
  }

  companion object {
    /**
     * Returns the concrete BackendAnalyticsContextUtilImpl, which get() exposes only through the
     * BackendAnalyticsContextUtil interface.
     */
    @JvmStatic
    fun provideBackendAnalyticsContextUtil(
        instance: AnalyticsModule, appInfoUtil: AppInfoUtil, firebaseUtil: FirebaseUtil,
        deviceInfoUtil: DeviceInfoUtil, advertisingInfoUtil: AdvertisingInfoUtil,
        connectionTypeUtil: ConnectionTypeUtil, telephonyInfoUtil: TelephonyInfoUtil,
        userInfoUtil: UserInfoUtil): BackendAnalyticsContextUtilImpl {
      // Helpers are matched to the BackendAnalyticsContextUtilImpl constructor by position, in the
      // same order as this method's parameters from appInfoUtil to userInfoUtil; a change to that
      // constructor's parameter order has to be repeated here.
      return BackendAnalyticsContextUtilImpl(appInfoUtil, firebaseUtil, deviceInfoUtil, advertisingInfoUtil, connectionTypeUtil, telephonyInfoUtil, userInfoUtil)
    }
  }
}
