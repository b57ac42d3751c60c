/*
 * Reports to Firebase analytics whether the lock-screen foreground service appears active, judged
 * only by whether its notification is currently posted. WorkManager runs the worker periodically
 * through the companion's schedule. Each run polls NotificationManager a few times, then tracks
 * one event whose status parameter is enabled or disabled. A failed or missing check is sent as
 * disabled, and doWork still returns success.
 */
package com.lanvora.headlines.v2.workers

import android.app.NotificationManager
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.firebase.di.FirebaseAnalytics
import com.lanvora.headlines.v2.core.schedulers.PeriodicScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.services.LockScreenService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import timber.log.Timber

@HiltWorker
class ForegroundServiceCheckWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    @FirebaseAnalytics private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val notificationManager: NotificationManager
) : CoroutineWorker(context, workerParams) {
    /**
     * Tracks one event per run. The status is computed before the event is built, so a run can
     * spend the full polling time before anything is sent.
     */
    override suspend fun doWork(): Result {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_NAME,
                params = mapOf(
                    PARAM_STATUS to if (isServiceRunning()) STATUS_ENABLED else STATUS_DISABLED
                )
            )
        )
        return Result.success()
    }

    /**
     * Polls up to RETRY_LIMIT times and waits DELAY_TIME_PERIOD_IN_MILLIS after each miss. With 3
     * tries and 5000 ms, a missing notification costs three waits, about 15 seconds, before
     * returning false, while a hit on the first check returns at once.
     */
    private suspend fun isServiceRunning(): Boolean {
        var isNotificationPresent = false
        var retryCount = 0
        try {
            do {
                // 7654 is the id of the foreground service notification
                isNotificationPresent =
                    notificationManager.activeNotifications.any { it.id == LockScreenService.FOREGROUND_NOTIFICATION_ID }
                retryCount++
                if (!isNotificationPresent) {
                    // This wait also runs after the last miss, because the loop condition is only
                    // checked after it.
                    delay(DELAY_TIME_PERIOD_IN_MILLIS)
                }
            } while (!isNotificationPresent && retryCount < RETRY_LIMIT)
        } catch (error: Throwable) {
            // Any exception from reading active notifications or from the wait is logged and
            // treated as the service not running.
            Timber.d(error, "Error in detecting foreground service state")
            isNotificationPresent = false
        }
        Timber.d("The Foreground Service Running state is $isNotificationPresent")
        return isNotificationPresent
    }

    companion object Scheduler : PeriodicScheduler {
        private const val WORKER_NAME = "ForegroundHealthCheckWorker"
        private const val STATUS_ENABLED = "enabled"
        private const val STATUS_DISABLED = "disabled"
        private const val EVENT_NAME = "c_foreground_service_active"
        private const val PARAM_STATUS = "status"
        private const val DELAY_TIME_PERIOD_IN_MILLIS = 5000L
        private const val RETRY_LIMIT = 3

        override fun schedule(
            scheduler: PeriodicWorkerScheduler,
            repeatInterval: Long,
            unit: TimeUnit
        ) {
            // The caller's interval and unit pass straight into the request, and WorkManager
            // applies its own minimum for periodic work.
            val periodicWorkRequest = PeriodicWorkerScheduler.PeriodicInterval(repeatInterval, unit)
            // UPDATE applies this spec to any unique work already enqueued under WORKER_NAME
            // instead of cancelling it. Constraints.NONE lets the check run with no network,
            // charging or idle requirement.
            scheduler.workManager.enqueueUniquePeriodicWork(
                WORKER_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequest.Builder(
                    ForegroundServiceCheckWorker::class.java,
                    periodicWorkRequest.repeatInterval,
                    periodicWorkRequest.repeatIntervalUnit
                ).setConstraints(Constraints.NONE).build()
            )
        }
    }
}
