/*
 * Provides the NetworkMonitor as a NetworkMonitorImpl built from a ConnectivityStrategyFactory and
 * a ConnectionTypeUtil. get() resolves the strategy factory first and the connection type util
 * second, then constructs the monitor, so each call yields a new monitor. The companion function
 * delegates to UtilsModule.provideNetworkMonitor instead.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.network.utils.connectivity.ConnectivityStrategyFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitorImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideNetworkMonitorFactory : Factory<NetworkMonitor> {
  private lateinit var module: UtilsModule

  private lateinit var connectivityStrategyFactoryProvider: Provider<ConnectivityStrategyFactory>

  /**
   * This dependency is resolved through a provider, so the scope of the ConnectionTypeUtil binding
   * decides whether the monitor shares one instance with other users of that util.
   */
  private lateinit var connectionTypeUtilProvider: Provider<ConnectionTypeUtil>

  constructor(
    module: UtilsModule,
    connectivityStrategyFactoryProvider: Provider<ConnectivityStrategyFactory>,
    connectionTypeUtilProvider: Provider<ConnectionTypeUtil>,
  ) {
    this.module = module
    this.connectivityStrategyFactoryProvider = connectivityStrategyFactoryProvider
    this.connectionTypeUtilProvider = connectionTypeUtilProvider
  }

  override fun `get`(): NetworkMonitor {
    val connectivityStrategyFactory = connectivityStrategyFactoryProvider.`get`()
    val connectionTypeUtil = connectionTypeUtilProvider.`get`()
    return NetworkMonitorImpl(connectivityStrategyFactory, connectionTypeUtil)
  }

    companion object {
        @JvmStatic fun provideNetworkMonitor(instance: UtilsModule, connectivityStrategyFactory: ConnectivityStrategyFactory, connectionTypeUtil: ConnectionTypeUtil): NetworkMonitor = instance.provideNetworkMonitor(connectivityStrategyFactory, connectionTypeUtil)
    }
}
