/*
 * Provides the AdvertisingInfoUtil binding as an AdvertisingInfoUtilImpl built on the Context from
 * the provider. get() creates a new instance on every call, while the companion function asks
 * UtilsModule for one instead.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.data.network.utils.AdvertisingInfoUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideAdvertisingInfoUtilFactory : Factory<AdvertisingInfoUtil> {
  private lateinit var module: UtilsModule

  private lateinit var contextProvider: Provider<Context>

  constructor(module: UtilsModule, contextProvider: Provider<Context>) {
    this.module = module
    this.contextProvider = contextProvider
  }

  /**
   * The Context is fetched from its provider on each call, and no instance is cached here.
   */
  override fun `get`(): AdvertisingInfoUtil = AdvertisingInfoUtilImpl(contextProvider.`get`())

    companion object {
        @JvmStatic fun provideAdvertisingInfoUtil(instance: UtilsModule, context: Context): AdvertisingInfoUtil = instance.provideAdvertisingInfoUtil(context)
    }
}
