/*
 * Creates the telephony info helper for the graph. get() pulls four values from their providers at
 * call time: the telephony attributes repository, the HeadlinesRemoteConfig binding, the
 * permission helper and the app info helper. It passes them with the module to the static builder,
 * which constructs TelephonyUtilImpl directly.
 */
package com.lanvora.headlines.v2.data.di.modules

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TelephonyUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideTelephonyUtilFactory(
  private val module: UtilsModule,
  private val telephonyAttributesRepositoryProvider: Provider<TelephonyAttributesRepository>,
  private val remoteConfigProvider: Provider<HeadlinesRemoteConfig>,
  private val permissionUtilProvider: Provider<PermissionUtil>,
  private val appInfoUtilProvider: Provider<AppInfoUtil>
) : Factory<TelephonyInfoUtil> {

  /**
   * Reads every provider on each call, so each call yields a new helper. Arguments are passed in
   * the order the constructor expects.
   */
  override fun get(): TelephonyInfoUtil {
    return provideTelephonyUtil(module, telephonyAttributesRepositoryProvider.get(), remoteConfigProvider.get(), permissionUtilProvider.get(), appInfoUtilProvider.get())
  }

  companion object {
    /**
     * Declares the concrete TelephonyUtilImpl as its return type, which still fits the module's
     * TelephonyInfoUtil signature. The module argument is unused in the body.
     */
    @JvmStatic
    fun provideTelephonyUtil(
      instance: UtilsModule,
      telephonyAttributesRepository: TelephonyAttributesRepository,
      remoteConfig: HeadlinesRemoteConfig,
      permissionUtil: PermissionUtil,
      appInfoUtil: AppInfoUtil
    ): TelephonyUtilImpl {
      return TelephonyUtilImpl(telephonyAttributesRepository, remoteConfig, permissionUtil, appInfoUtil)
    }
  }
}
