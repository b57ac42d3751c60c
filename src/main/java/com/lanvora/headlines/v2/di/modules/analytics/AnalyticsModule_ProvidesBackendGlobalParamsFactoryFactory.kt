/*
 * Supplies BackendGlobalParamsFactory from five sources: connection type, settings preferences,
 * session cache, device info and app info. The constructor stores the AnalyticsModule and a
 * Provider for each source. get() resolves all five and calls the static
 * providesBackendGlobalParamsFactory, which builds BackendGlobalParamsFactoryImpl. Because get()
 * queries the Providers on every call, each result holds whatever instances those Providers return
 * at that moment.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory : Factory<BackendGlobalParamsFactory> {
  private lateinit var connectionTypeUtilProvider: Provider<ConnectionTypeUtil>

  private lateinit var cacheSettingsPreferencesDataSourceProvider: Provider<CacheSettingsPreferencesDataSource>

  private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

  private lateinit var deviceInfoUtilProvider: Provider<DeviceInfoUtil>

  private lateinit var appInfoUtilProvider: Provider<AppInfoUtil>

  private lateinit var module: AnalyticsModule

  constructor(
    module: AnalyticsModule,
    connectionTypeUtilProvider: Provider<ConnectionTypeUtil>,
    cacheSettingsPreferencesDataSourceProvider: Provider<CacheSettingsPreferencesDataSource>,
    cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>,
    deviceInfoUtilProvider: Provider<DeviceInfoUtil>,
    appInfoUtilProvider: Provider<AppInfoUtil>,
  ) {
    this.module = module
    this.connectionTypeUtilProvider = connectionTypeUtilProvider
    this.cacheSettingsPreferencesDataSourceProvider = cacheSettingsPreferencesDataSourceProvider
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider
    this.deviceInfoUtilProvider = deviceInfoUtilProvider
    this.appInfoUtilProvider = appInfoUtilProvider
  }

  override fun get(): BackendGlobalParamsFactory {
    // Resolution follows the parameter list left to right, so CacheSettingsPreferencesDataSource
    // is fetched before CacheSessionDataSource; an exception from any Provider ends the call with
    // no factory built.
    return providesBackendGlobalParamsFactory(module, connectionTypeUtilProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(), cacheSessionDataSourceProvider.get(), deviceInfoUtilProvider.get(), appInfoUtilProvider.get())
  }

  companion object {
    /**
     * Returns the concrete BackendGlobalParamsFactoryImpl, which get() exposes only as
     * BackendGlobalParamsFactory.
     */
    @JvmStatic
    fun providesBackendGlobalParamsFactory(
        instance: AnalyticsModule, connectionTypeUtil: ConnectionTypeUtil,
        cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
        cacheSessionDataSource: CacheSessionDataSource, deviceInfoUtil: DeviceInfoUtil,
        appInfoUtil: AppInfoUtil): BackendGlobalParamsFactoryImpl {
      // Arguments pass through by position, in the same order as this method's parameters, so this
      // call must track the BackendGlobalParamsFactoryImpl constructor's parameter order.
      return BackendGlobalParamsFactoryImpl(connectionTypeUtil, cacheSettingsPreferencesDataSource, cacheSessionDataSource, deviceInfoUtil, appInfoUtil)
    }
  }
}
