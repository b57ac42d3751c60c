/*
 * Keeps a counter in the session cache of consecutive scheduled checks that found the device on
 * Wi-Fi. The companion enqueues the worker as unique periodic work once a day. Each run reads the
 * current connection type and does one of three things: it increments the stored counter on Wi-Fi,
 * resets it to zero on cellular, or leaves it unchanged for any other type.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.schedulers.PeriodicScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

@HiltWorker
class WifiDurationLogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val sessionDataSource: CacheSessionDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
) : CoroutineWorker(context, workerParams) {

    /**
     * Example: a stored value of 2 followed by three runs on Wi-Fi gives 3, 4 and 5. One run on
     * cellular then sets it back to 0. A run with neither type leaves the value at 5.
     */
    override suspend fun doWork(): Result {
        if (connectionTypeUtil.connectionType == NetworkConnectionType.WIFI) {
            sessionDataSource.setUserInWifiDuration(sessionDataSource.getUserInWifiDuration() + 1)
        } else if (connectionTypeUtil.connectionType == NetworkConnectionType.CELLULAR) {
            sessionDataSource.setUserInWifiDuration(0)
        }
        return Result.success()
    }

    companion object Scheduler : PeriodicScheduler {
        private const val WORKER_NAME = "WifiDurationLogWorker"
        private const val WORKER_INTERVAL = 24L

        override fun schedule(
            scheduler: PeriodicWorkerScheduler,
            repeatInterval: Long,
            unit: TimeUnit,
        ) {
            // The request is built with a fixed 24-hour interval, so each increment stands for
            // roughly one day seen on Wi-Fi.
            val periodicWorkRequest = PeriodicWorkerScheduler.PeriodicInterval(
                repeatInterval = WORKER_INTERVAL, repeatIntervalUnit = TimeUnit.HOURS
            )
            // UPDATE applies this spec to a worker already enqueued under this name rather than
            // cancelling and re-enqueuing it, so repeated schedule calls keep a single daily
            // counter job.
            scheduler.workManager.enqueueUniquePeriodicWork(
                WORKER_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequest.Builder(
                    WifiDurationLogWorker::class.java,
                    periodicWorkRequest.repeatInterval,
                    periodicWorkRequest.repeatIntervalUnit,
                ).setConstraints(Constraints.NONE).build()
            )
        }
    }
}
