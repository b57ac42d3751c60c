/*
 * Runs backend event recovery in the background through WorkManager. The companion scheduler
 * enqueues one unique hourly request that only runs on a connected network. On each run, the
 * Hilt-created worker calls recoverEvents on the injected source and reports success.
 */
package com.lanvora.analytics.backend.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanvora.analytics.backend.BackendEventsSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import timber.log.Timber

@HiltWorker
internal class PeriodicEventsRecoveryWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val backendEventsRepository: BackendEventsSource,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Timber.d("EVENTS_RECOVER_WORKER - running events recovery work")

        // Success is returned whenever recoverEvents returns, without checking its outcome, so a
        // run is never retried through Result.retry.
        backendEventsRepository.recoverEvents()

        return Result.success()
    }

    companion object Scheduler {

        // Recovery work needs a connected network.
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        fun schedule(workManager: WorkManager) {
            // KEEP leaves an already enqueued request with this name in place, so calling schedule
            // on every start does not reset the hourly period.
            workManager.enqueueUniquePeriodicWork(
                "PeriodicEventsRecoveryWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<PeriodicEventsRecoveryWorker>(1, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .build()
            )
        }
    }
}
