/*
 * Starts and stops the app's background WorkManager jobs through the injected schedulers.
 * startWorkers registers the daily, Wi-Fi duration log, foreground-service check and periodic
 * content fetch jobs, and also enqueues an immediate one-time content fetch. cancelWorkers cancels
 * periodic work by unique name and then asks the one-time scheduler to cancel its work.
 * scheduleEssentialConfigSync reads the cached session and enqueues a one-time config sync only
 * when essential configs are missing. Both one-time requests go directly to the one-time
 * scheduler's WorkManager under fixed unique names and wait for a connected network.
 */
package com.lanvora.headlines.v2.utils

import javax.inject.Inject

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import java.util.concurrent.TimeUnit

/**
 * Utility class to handle workers.
 */
class WorkersUtilImpl @Inject constructor(
    private val periodicWorkerScheduler: PeriodicWorkerScheduler,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val dailyWorker: DailyWorker.Scheduler,
    private val essentialConfigSyncScheduler: EssentialConfigSyncWorker.Scheduler,
    private val wifiDurationLogScheduler: WifiDurationLogWorker.Scheduler,
    private val sessionDataSource: CacheSessionDataSource,
    private val foregroundServiceCheckScheduler: ForegroundServiceCheckWorker.Scheduler,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val contentFetchWorkerScheduler: ContentFetchWorker.Scheduler,
) : WorkersUtil {

    override fun cancelWorkers() {
        // Cancel the periodic workers and the one-time content fetch
        periodicWorkerScheduler.cancelWorkByName("DailyWorker")
        periodicWorkerScheduler.cancelWorkByName("WifiDurationLogWorker")
        periodicWorkerScheduler.cancelWorkByName("ForegroundHealthCheckWorker")
        periodicWorkerScheduler.cancelWorkByName("ContentFetchWorkerPeriodic")
        oneTimeWorkerScheduler.cancelOneTimeWork()
    }

    override fun startWorkers() {
        // Schedule Periodic Worker.
        dailyWorker.schedule(periodicWorkerScheduler)
        wifiDurationLogScheduler.schedule(periodicWorkerScheduler)
        // The repeat interval comes from remote config and is read as hours, so a value of 6 runs
        // the check every six hours.
        foregroundServiceCheckScheduler.schedule(
            scheduler = periodicWorkerScheduler,
            repeatInterval = remoteConfig.foregroundServiceMonitorInterval,
            unit = TimeUnit.HOURS,
        )
        // Trigger the first content fetch right away
        val inputData =
            Data.Builder()
                .putBoolean("is_first_time_launch", true)
                .build()
        // REPLACE cancels any pending or running work under the same unique name before enqueuing,
        // so calling startWorkers again restarts the first fetch instead of adding a second one.
        val policy = ExistingWorkPolicy.REPLACE
        // The fetch stays queued until a network connection is available.
        val workConstraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val workRequest =
            OneTimeWorkRequest.Builder(ContentFetchWorker::class.java)
                .setInputData(inputData)
                .setConstraints(workConstraints)
                .build()
        // REPLACE matches on this unique name only, so it does not touch the periodic fetch, which
        // is scheduled separately on the next step.
        oneTimeWorkerScheduler.workManager.enqueueUniqueWork(
            "ContentFetchWorkerOneTime",
            policy,
            workRequest,
        )
        contentFetchWorkerScheduler.schedule(periodicWorkerScheduler)
    }

    /**
     * Schedules the essential config sync when the session has no essential configs yet.
     */
    override suspend fun scheduleEssentialConfigSync() {
        // Nothing is enqueued when the configs are already cached, so repeated calls after a
        // successful sync do nothing.
        if (!sessionDataSource.hasEssentialConfigs()) {
            // With REPLACE, a later call restarts a sync still pending under the same name instead
            // of queueing a duplicate.
            val workPolicy = ExistingWorkPolicy.REPLACE
            val workConstraints =
                Constraints
                    .Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val workManagerRequest =
                OneTimeWorkRequest
                    .Builder(EssentialConfigSyncWorker::class.java)
                    .setConstraints(workConstraints)
                    .build()
            oneTimeWorkerScheduler.workManager.enqueueUniqueWork(
                "SyncEssentialConfigWorker",
                workPolicy,
                workManagerRequest,
            )
        }
    }
}
