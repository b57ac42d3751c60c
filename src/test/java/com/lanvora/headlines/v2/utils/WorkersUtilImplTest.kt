package com.lanvora.headlines.v2.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkersUtilImplTest {
    @Test
    fun schedulesTheWorkersAsTheAppStartsAndCancelsThem() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val workManager = WorkManager.getInstance(context)
        val util = WorkersUtilImpl(
            PeriodicWorkerScheduler(workManager), OneTimeWorkerScheduler(workManager),
            DailyWorker.Scheduler, EssentialConfigSyncWorker.Scheduler, WifiDurationLogWorker.Scheduler,
            CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)), ForegroundServiceCheckWorker.Scheduler,
            HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())), ContentFetchWorker.Scheduler,
        )
        fun state(name: String) = workManager.getWorkInfosForUniqueWork(name).get().singleOrNull()?.state

        // MainApp's start-up order: startWorkers(), then scheduleEssentialConfigSync().
        util.startWorkers()
        util.scheduleEssentialConfigSync()
        val periodic = listOf("DailyWorker", "WifiDurationLogWorker", "ForegroundHealthCheckWorker", "ContentFetchWorkerPeriodic")
        (periodic + "ContentFetchWorkerOneTime" + "SyncEssentialConfigWorker").forEach { assertNotNull(it, state(it)) }

        util.cancelWorkers()
        (periodic + "ContentFetchWorkerOneTime").forEach { assertTrue(it, state(it)!!.isFinished) }
        assertEquals(WorkInfo.State.ENQUEUED, state("SyncEssentialConfigWorker"))
    }
}
