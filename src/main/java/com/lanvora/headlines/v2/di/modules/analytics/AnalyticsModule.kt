package com.lanvora.headlines.v2.di.modules.analytics

import com.google.firebase.perf.FirebasePerformance
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import com.lanvora.analytics.backend.di.BackendAnalytics
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.FirebasePerformanceTracesImpl
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl
import com.lanvora.headlines.v2.analytics.firebase.LockScreenUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl
import com.lanvora.headlines.v2.utils.SystemAppUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {
    @Provides
    fun provideBackendAnalyticsContextUtil(appInfoUtil: AppInfoUtil, firebaseUtil: FirebaseUtil, deviceInfoUtil: DeviceInfoUtil, advertisingInfoUtil: AdvertisingInfoUtil, connectionTypeUtil: ConnectionTypeUtil, telephonyInfoUtil: TelephonyInfoUtil, userInfoUtil: UserInfoUtil): BackendAnalyticsContextUtil =
        AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory.provideBackendAnalyticsContextUtil(this, appInfoUtil, firebaseUtil, deviceInfoUtil, advertisingInfoUtil, connectionTypeUtil, telephonyInfoUtil, userInfoUtil)

    @Provides
    fun provideCombinedAnalyticsStrategy(firebaseAnalyticsStrategy: AnalyticsStrategy, @BackendAnalytics backendAnalyticsStrategy: AnalyticsStrategy): CombinedAnalyticsStrategy =
        CombinedAnalyticsStrategyImpl(firebaseAnalyticsStrategy, backendAnalyticsStrategy)

    @Provides
    fun provideCommonFirebaseUserPropertiesFactory(deviceInfoUtil: DeviceInfoUtil, systemAppUtil: SystemAppUtil, appInfoUtil: AppInfoUtil, screenDimensionUserPropertyFactory: ScreenDimensionUserPropertyFactory): CommonFirebaseUserPropertiesFactory =
        AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory.provideCommonFirebaseUserPropertiesFactory(this, deviceInfoUtil, systemAppUtil, appInfoUtil, screenDimensionUserPropertyFactory)

    @Provides
    fun provideEventServiceConfig(): EventServiceConfig = EventServiceConfig(
        // Fills the placeholders of the host template
        "<custom-prefix>event-ingestion-service.<flavour>.<mno>.analytics-host.example"
            .replace("<custom-prefix>", "", false).replace("<flavour>", "sampleFlavour", true).replace("<mno>", "sampleCarrier", true)
    )

    @Provides
    fun provideFirebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()

    @Provides
    fun provideFirebasePerformanceTraces(firebasePerformance: FirebasePerformance, remoteConfig: HeadlinesRemoteConfig): FirebasePerformanceTraces = FirebasePerformanceTracesImpl(firebasePerformance, remoteConfig)

    @Provides
    fun provideFirebaseUserPropertiesFactory(telephonyInfoUtil: TelephonyInfoUtil): FirebaseUserPropertiesFactory = LockScreenUserPropertiesFactory(telephonyInfoUtil)

    @Provides
    fun providesBackendGlobalParamsFactory(connectionTypeUtil: ConnectionTypeUtil, cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource, cacheSessionDataSource: CacheSessionDataSource, deviceInfoUtil: DeviceInfoUtil, appInfoUtil: AppInfoUtil): BackendGlobalParamsFactory =
        AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory.providesBackendGlobalParamsFactory(this, connectionTypeUtil, cacheSettingsPreferencesDataSource, cacheSessionDataSource, deviceInfoUtil, appInfoUtil)

    @Provides
    fun providesGlobalPropertiesFactory(deviceInfoUtil: DeviceInfoUtil): GlobalEventPropertiesFactory = GlobalEventPropertiesFactoryImpl(deviceInfoUtil)
}
