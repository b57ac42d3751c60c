package com.lanvora.headlines.v2.data.network.di.modules

import android.net.ConnectivityManager
import android.content.Context
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.network.utils.AdvertisingInfoUtilImpl
import com.lanvora.headlines.v2.data.network.utils.connectivity.ConnectivityStrategyFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {
    @Provides
    fun provideAdvertisingInfoUtil(@ApplicationContext context: Context): AdvertisingInfoUtil = AdvertisingInfoUtilImpl(context)

    @Provides
    fun provideConnectionTypeUtil(
        connectivityManager: ConnectivityManager,
        telephonyManager: TelephonyManager,
        androidVersionUtil: AndroidVersionUtil,
        permissionUtil: PermissionUtil,
    ): ConnectionTypeUtil = UtilsModule_ProvideConnectionTypeUtilFactory.provideConnectionTypeUtil(
        this, connectivityManager, telephonyManager, androidVersionUtil, permissionUtil,
    )

    @Provides
    fun provideNetworkMonitor(
        connectivityStrategyFactory: ConnectivityStrategyFactory,
        connectionTypeUtil: ConnectionTypeUtil,
    ): NetworkMonitor = NetworkMonitorImpl(connectivityStrategyFactory, connectionTypeUtil)
}
