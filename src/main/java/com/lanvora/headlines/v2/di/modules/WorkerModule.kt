package com.lanvora.headlines.v2.di.modules

import android.content.Context
import androidx.work.WorkManager
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WorkerModule {
    @Provides
    fun provideChangeAppEnablementScheduler(): ChangeAppEnablementWorker.Scheduler = ChangeAppEnablementWorker.Scheduler

    @Provides
    fun providesContentFetchWorkerScheduler(): ContentFetchWorker.Scheduler = ContentFetchWorker.Scheduler

    @Provides
    fun providesEssentialConfigSyncScheduler(): EssentialConfigSyncWorker.Scheduler = EssentialConfigSyncWorker.Scheduler

    @Provides
    fun providesForegroundServiceCheckWorkerScheduler(): ForegroundServiceCheckWorker.Scheduler = ForegroundServiceCheckWorker.Scheduler

    @Provides
    fun providesSetTopicsWorkerScheduler(): SetTopicsWorker.Scheduler = SetTopicsWorker.Scheduler

    @Provides
    fun providesSyncDeviceActiveScheduler(): DailyWorker.Scheduler = DailyWorker.Scheduler

    @Provides
    fun providesWifiDurationLogScheduler(): WifiDurationLogWorker.Scheduler = WifiDurationLogWorker.Scheduler

    @Provides
    fun providesWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
}
