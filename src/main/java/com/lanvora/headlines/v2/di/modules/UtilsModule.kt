package com.lanvora.headlines.v2.di.modules

import android.app.NotificationManager
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.PowerManager
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.core.CoroutineScopeIo
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.ContentPreloader
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.BottomScreenActionsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListenerImpl
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.utils.OnboardingUtilImpl
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {
    @Provides
    fun provideAppInfoUtil(@ApplicationContext context: Context, notificationsManager: NotificationManager, cacheSessionDataSource: CacheSessionDataSource, cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource): AppInfoUtil =
        UtilsModule_ProvideAppInfoUtilFactory.provideAppInfoUtil(this, context, notificationsManager, cacheSessionDataSource, cacheSettingsPreferencesDataSource)

    @Provides
    fun provideBottomScreenActionsUtil(intentHandlerUtil: AppIntentHandlerUtil): BottomScreenActionsUtil = BottomScreenActionsUtilImpl(intentHandlerUtil)

    @Provides
    fun provideCameraManager(@ApplicationContext context: Context): CameraManager = context.getSystemService("camera") as CameraManager

    @Provides
    fun provideChangeAppEnablementUtil(settingsPreferences: CacheSettingsPreferencesDataSource, remoteSetAppEnablementDataSource: RemoteSetAppEnablementDataSource, cacheSessionDataSource: CacheSessionDataSource, lockScreenServiceUtil: LockScreenServiceUtil, @CoroutineScopeIo coroutineScope: CoroutineScope, connectionTypeUtil: ConnectionTypeUtil, oneTimeWorkerScheduler: OneTimeWorkerScheduler, changeAppEnablementScheduler: ChangeAppEnablementWorker.Scheduler, userPropertiesLogger: FirebaseUserPropertiesLogger, workersUtil: WorkersUtil): ChangeAppEnablementUtil =
        UtilsModule_ProvideChangeAppEnablementUtilFactory.provideChangeAppEnablementUtil(this, settingsPreferences, remoteSetAppEnablementDataSource, cacheSessionDataSource, lockScreenServiceUtil, coroutineScope, connectionTypeUtil, oneTimeWorkerScheduler, changeAppEnablementScheduler, userPropertiesLogger, workersUtil)

    @Provides
    fun provideContentPreLoaderUtil(lockscreenConfigurationRepository: LockscreenConfigurationRepository, carouselContentMixProcessor: CarouselContentMixProcessor, defaultContentMixProcessor: DefaultContentMixProcessor): ContentPreloader =
        UtilsModule_ProvideContentPreLoaderUtilFactory.provideContentPreLoaderUtil(this, lockscreenConfigurationRepository, carouselContentMixProcessor, defaultContentMixProcessor)

    @Provides
    fun provideGetTopicsUtil(cacheSessionDataSource: CacheSessionDataSource, remoteGetTopicsDataSource: RemoteGetTopicsDataSource, cacheTopicsDataSource: CacheTopicsDataSource): GetTopicsUtil =
        GetTopicsRepository(cacheSessionDataSource, remoteGetTopicsDataSource, cacheTopicsDataSource)

    @Provides
    fun provideLockScreenErrorTracker(firebaseAnalyticsStrategy: AnalyticsStrategy): LockScreenErrorTracker = LockScreenErrorTrackerImpl(firebaseAnalyticsStrategy)

    @Provides
    fun provideLockscreenServiceUtil(@ApplicationContext context: Context, settingsPreferences: CacheSettingsPreferencesDataSource, @CoroutineScopeIo coroutineScope: CoroutineScope, androidVersionUtil: AndroidVersionUtil, permissionUtil: PermissionUtil, remoteConfig: HeadlinesRemoteConfig): LockScreenServiceUtil =
        UtilsModule_ProvideLockscreenServiceUtilFactory.provideLockscreenServiceUtil(this, context, settingsPreferences, coroutineScope, androidVersionUtil, permissionUtil, remoteConfig)

    @Provides
    @javax.inject.Singleton
    fun provideNotificationsChangeListener(@ApplicationContext context: Context): StatusBarNotificationsListener = StatusBarNotificationsListenerImpl(context)

    @Provides
    fun provideNotificationsUtil(@ApplicationContext context: Context, drawableResolver: DrawableResolver): DynamicStatusBarNotificationsUtil = DynamicStatusBarNotificationsUtilImpl(context, drawableResolver)

    @Provides
    fun provideOnboardingUtil(onboardingRepository: OnboardingRepository): OnboardingUtil = OnboardingUtilImpl(onboardingRepository)

    @Provides
    fun providePermissionUtil(@ApplicationContext context: Context, androidVersionUtil: AndroidVersionUtil): PermissionUtil = PermissionUtilImpl(context, androidVersionUtil)

    @Provides
    fun providePowerManager(@ApplicationContext context: Context): PowerManager = context.getSystemService("power") as PowerManager

    @Provides
    fun provideSetTopicsUtil(cacheSessionDataSource: CacheSessionDataSource, remoteSetTopicsDataSource: RemoteSetTopicsDataSource, cacheTopicsDataSource: CacheTopicsDataSource, oneTimeWorkerScheduler: OneTimeWorkerScheduler, setTopicsWorkerScheduler: SetTopicsWorker.Scheduler): SetTopicsUtil =
        UtilsModule_ProvideSetTopicsUtilFactory.provideSetTopicsUtil(this, cacheSessionDataSource, remoteSetTopicsDataSource, cacheTopicsDataSource, oneTimeWorkerScheduler, setTopicsWorkerScheduler)

    @Provides
    fun provideWebViewErrorTracker(firebaseAnalyticsStrategy: AnalyticsStrategy): WebViewErrorTracker = WebViewErrorTrackerImpl(firebaseAnalyticsStrategy)

    @Provides
    fun provideWorkersUtil(periodicWorkerScheduler: PeriodicWorkerScheduler, oneTimeWorkerScheduler: OneTimeWorkerScheduler, dailyWorker: DailyWorker.Scheduler, essentialConfigSyncScheduler: EssentialConfigSyncWorker.Scheduler, wifiDurationLogScheduler: WifiDurationLogWorker.Scheduler, sessionDataSource: CacheSessionDataSource, foregroundServiceCheckScheduler: ForegroundServiceCheckWorker.Scheduler, remoteConfig: HeadlinesRemoteConfig, contentFetchWorkerScheduler: ContentFetchWorker.Scheduler): WorkersUtil =
        UtilsModule_ProvideWorkersUtilFactory.provideWorkersUtil(this, periodicWorkerScheduler, oneTimeWorkerScheduler, dailyWorker, essentialConfigSyncScheduler, wifiDurationLogScheduler, sessionDataSource, foregroundServiceCheckScheduler, remoteConfig, contentFetchWorkerScheduler)

    @Provides
    @javax.inject.Singleton
    fun providesLockScreenStateUtil(): LockScreenStateUtil = LockScreenStateUtilImpl()
}
