/*
 * Supplies GlobalEventPropertiesFactory as a GlobalEventPropertiesFactoryImpl that depends only on
 * DeviceInfoUtil. get() resolves that helper and builds the impl itself. The static
 * providesGlobalPropertiesFactory hands the helper to the module's provider method.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class AnalyticsModule_ProvidesGlobalPropertiesFactoryFactory : Factory<GlobalEventPropertiesFactory> {
  private lateinit var deviceInfoUtilProvider: Provider<DeviceInfoUtil>

  private lateinit var module: AnalyticsModule

  constructor(module: AnalyticsModule, deviceInfoUtilProvider: Provider<DeviceInfoUtil>) {
    this.module = module
    this.deviceInfoUtilProvider = deviceInfoUtilProvider
  }

  override fun get(): GlobalEventPropertiesFactory {
    val deviceInfoUtil = deviceInfoUtilProvider.get()
    // A new GlobalEventPropertiesFactoryImpl is created on each call; this factory keeps no
    // instance between calls, so any sharing must come from how the binding is set up.
    return GlobalEventPropertiesFactoryImpl(deviceInfoUtil)
  }

    companion object {
        @JvmStatic fun providesGlobalPropertiesFactory(instance: AnalyticsModule, deviceInfoUtil: DeviceInfoUtil): GlobalEventPropertiesFactory = instance.providesGlobalPropertiesFactory(deviceInfoUtil)
    }
}
