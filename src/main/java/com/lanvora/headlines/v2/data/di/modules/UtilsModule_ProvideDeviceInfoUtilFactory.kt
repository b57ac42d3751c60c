/*
 * Creates the device info helper for the graph. get() pulls the context, keyguard manager, version
 * helper and session data source from their providers at call time. It passes them, together with
 * the module, to the static builder, which constructs DeviceInfoUtilImpl directly.
 */
package com.lanvora.headlines.v2.data.di.modules

import android.app.KeyguardManager
import android.content.Context
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideDeviceInfoUtilFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>,
  private val keyguardManagerProvider: Provider<KeyguardManager>,
  private val androidVersionUtilProvider: Provider<AndroidVersionUtil>,
  private val cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>
) : Factory<DeviceInfoUtil> {

  /**
   * Reads every provider on each call, so each call constructs a new helper object.
   */
  override fun get(): DeviceInfoUtil {
    return provideDeviceInfoUtil(module, contextProvider.get(), keyguardManagerProvider.get(), androidVersionUtilProvider.get(), cacheSessionDataSourceProvider.get())
  }

  companion object {
    /**
     * Declares the concrete DeviceInfoUtilImpl as its return type, which still fits the module's
     * DeviceInfoUtil signature. The module argument is not used in the body.
     */
    @JvmStatic
    fun provideDeviceInfoUtil(
      instance: UtilsModule,
      context: Context,
      keyguardManager: KeyguardManager,
      androidVersionUtil: AndroidVersionUtil,
      cacheSessionDataSource: CacheSessionDataSource
    ): DeviceInfoUtilImpl {
      return DeviceInfoUtilImpl(context, keyguardManager, androidVersionUtil, cacheSessionDataSource)
    }
  }
}
