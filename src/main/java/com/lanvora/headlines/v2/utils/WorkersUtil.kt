/*
 * Gathers the app's background job scheduling behind three entry points. Each method passes the
 * shared one-time or periodic scheduler into a worker-specific Scheduler, which does the actual
 * enqueuing. Whether the config sync runs depends on the cached session, and the
 * foreground-service check interval comes from remote config.
 */
package com.lanvora.headlines.v2.utils

import javax.inject.Inject

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import java.util.concurrent.TimeUnit

class WorkersUtil @Inject constructor(
    private val periodicWorkerScheduler: PeriodicWorkerScheduler,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val dailyWorker: DailyWorker.Scheduler,
    private val essentialConfigSyncScheduler: EssentialConfigSyncWorker.Scheduler,
    private val wifiDurationLogScheduler: WifiDurationLogWorker.Scheduler,
    private val sessionDataSource: CacheSessionDataSource,
    private val foregroundServiceCheckScheduler: ForegroundServiceCheckWorker.Scheduler,
    private val remoteConfig: HeadlinesRemoteConfig,
) {
    suspend fun scheduleEssentialConfigSync() {
        // The essential config sync is enqueued only when no cached session exists. If a session
        // is present, nothing is scheduled and the method just returns.
        if (!sessionDataSource.hasSession()) {
            essentialConfigSyncScheduler.schedule(oneTimeWorkerScheduler)
        }
    }

    fun scheduleForegroundServiceCheck() {
        // The repeat interval is read from remote config and taken as hours. For example, a
        // configured value of 6 schedules the check every 6 hours.
        foregroundServiceCheckScheduler.schedule(
            periodicWorkerScheduler,
            repeatInterval = remoteConfig.foregroundServiceMonitorInterval,
            unit = TimeUnit.HOURS
        )
    }

    /**
     * Both workers go through the same periodic scheduler. Unlike scheduleForegroundServiceCheck,
     * no interval or unit is passed here, so each worker's own Scheduler decides its timing.
     */
    fun schedulePeriodicWorkers() {
        dailyWorker.schedule(periodicWorkerScheduler)
        wifiDurationLogScheduler.schedule(periodicWorkerScheduler)
    }
}
