/*
 * Provides ConnectionTypeUtil as a ConnectionTypeUtilImpl built from the connectivity manager, the
 * telephony manager and the permission util. get() resolves all four providers on every call and
 * passes the results to provideConnectionTypeUtil, so each get() creates a new implementation.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.network.utils.ConnectionTypeUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideConnectionTypeUtilFactory : Factory<ConnectionTypeUtil> {
  private lateinit var module: UtilsModule

  private lateinit var connectivityManagerProvider: Provider<ConnectivityManager>

  private lateinit var telephonyManagerProvider: Provider<TelephonyManager>

  private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

  private lateinit var permissionUtilProvider: Provider<PermissionUtil>

  /**
   * The providers are stored without being resolved, so the managers and utils are obtained only
   * when get() runs.
   */
  constructor(
    module: UtilsModule,
    connectivityManagerProvider: Provider<ConnectivityManager>,
    telephonyManagerProvider: Provider<TelephonyManager>,
    androidVersionUtilProvider: Provider<AndroidVersionUtil>,
    permissionUtilProvider: Provider<PermissionUtil>,
  ) {
    this.module = module
    this.connectivityManagerProvider = connectivityManagerProvider
    this.telephonyManagerProvider = telephonyManagerProvider
    this.androidVersionUtilProvider = androidVersionUtilProvider
    this.permissionUtilProvider = permissionUtilProvider
  }

  override fun `get`(): ConnectionTypeUtil = provideConnectionTypeUtil(module,
      connectivityManagerProvider.`get`(), telephonyManagerProvider.`get`(),
      androidVersionUtilProvider.`get`(), permissionUtilProvider.`get`())

  companion object {
    // The declared return type is the concrete ConnectionTypeUtilImpl. It still fits get(), whose
    // type is ConnectionTypeUtil, because get() returns this value directly and so the class must
    // be a subtype of that interface.
    @JvmStatic
    fun provideConnectionTypeUtil(
      module: UtilsModule,
      connectivityManager: ConnectivityManager,
      telephonyManager: TelephonyManager,
      androidVersionUtil: AndroidVersionUtil,
      permissionUtil: PermissionUtil,
    ): ConnectionTypeUtilImpl = ConnectionTypeUtilImpl(connectivityManager, telephonyManager, permissionUtil)
  }
}
