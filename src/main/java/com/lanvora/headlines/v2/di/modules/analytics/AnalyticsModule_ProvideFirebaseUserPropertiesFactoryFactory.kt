/*
 * Supplies the FirebaseUserPropertiesFactory binding as a LockScreenUserPropertiesFactory built
 * from a TelephonyInfoUtil. get() resolves the telephony helper and constructs the factory, while
 * the static provideFirebaseUserPropertiesFactory delegates to the module's method.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.LockScreenUserPropertiesFactory
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class AnalyticsModule_ProvideFirebaseUserPropertiesFactoryFactory : Factory<FirebaseUserPropertiesFactory> {
  private lateinit var telephonyInfoUtilProvider: Provider<TelephonyInfoUtil>

  private lateinit var module: AnalyticsModule

  constructor(module: AnalyticsModule, telephonyInfoUtilProvider: Provider<TelephonyInfoUtil>) {
    this.module = module
    this.telephonyInfoUtilProvider = telephonyInfoUtilProvider
  }

  override fun get(): FirebaseUserPropertiesFactory {
    val telephonyInfoUtil = telephonyInfoUtilProvider.get()
    // The declared return type is the FirebaseUserPropertiesFactory interface, so injection sites
    // see only that type; each call builds a new instance.
    return LockScreenUserPropertiesFactory(telephonyInfoUtil)
  }

    companion object {
        @JvmStatic fun provideFirebaseUserPropertiesFactory(instance: AnalyticsModule, telephonyInfoUtil: TelephonyInfoUtil): FirebaseUserPropertiesFactory = instance.provideFirebaseUserPropertiesFactory(telephonyInfoUtil)
    }
}
