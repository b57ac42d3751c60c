/*
 * Supplies the CommonFirebaseUserPropertiesFactory binding as a CommonUserPropertiesFactory built
 * from device-info, system-app, app-info and screen-dimension helpers. The constructor stores the
 * AnalyticsModule and a Provider for each helper. get() resolves the helpers and calls the static
 * provideCommonFirebaseUserPropertiesFactory, which does the construction.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.CommonUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory : Factory<CommonFirebaseUserPropertiesFactory> {
  private lateinit var deviceInfoUtilProvider: Provider<DeviceInfoUtil>

  private lateinit var systemAppUtilProvider: Provider<SystemAppUtil>

  private lateinit var appInfoUtilProvider: Provider<AppInfoUtil>

  private lateinit var screenDimensionUserPropertyFactoryProvider: Provider<ScreenDimensionUserPropertyFactory>

  private lateinit var module: AnalyticsModule

  constructor(
    module: AnalyticsModule,
    deviceInfoUtilProvider: Provider<DeviceInfoUtil>,
    systemAppUtilProvider: Provider<SystemAppUtil>,
    appInfoUtilProvider: Provider<AppInfoUtil>,
    screenDimensionUserPropertyFactoryProvider: Provider<ScreenDimensionUserPropertyFactory>,
  ) {
    this.module = module
    this.deviceInfoUtilProvider = deviceInfoUtilProvider
    this.systemAppUtilProvider = systemAppUtilProvider
    this.appInfoUtilProvider = appInfoUtilProvider
    this.screenDimensionUserPropertyFactoryProvider = screenDimensionUserPropertyFactoryProvider
  }

  override fun get(): CommonFirebaseUserPropertiesFactory {
    // Providers resolve in the order device info, system app, app info, screen dimension, which is
    // the static method's parameter order, not the constructor order used below.
    return provideCommonFirebaseUserPropertiesFactory(module, deviceInfoUtilProvider.get(), systemAppUtilProvider.get(), appInfoUtilProvider.get(), screenDimensionUserPropertyFactoryProvider.get())
  }

  companion object {
    /**
     * Returns the concrete CommonUserPropertiesFactory, which get() exposes as
     * CommonFirebaseUserPropertiesFactory.
     */
    @JvmStatic
    fun provideCommonFirebaseUserPropertiesFactory(
        instance: AnalyticsModule, deviceInfoUtil: DeviceInfoUtil, systemAppUtil: SystemAppUtil,
        appInfoUtil: AppInfoUtil,
        screenDimensionUserPropertyFactory: ScreenDimensionUserPropertyFactory): CommonUserPropertiesFactory {
      // The constructor takes its arguments in a different order from this method's parameters:
      // screenDimensionUserPropertyFactory, appInfoUtil, deviceInfoUtil, systemAppUtil. For
      // example, deviceInfoUtil is the second parameter here but the third argument in the call,
      // so this mapping must follow the CommonUserPropertiesFactory constructor.
      return CommonUserPropertiesFactory(screenDimensionUserPropertyFactory, appInfoUtil, deviceInfoUtil, systemAppUtil)
    }
  }
}
