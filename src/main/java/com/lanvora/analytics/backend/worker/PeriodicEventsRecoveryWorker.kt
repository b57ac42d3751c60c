package com.lanvora.analytics.backend.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.lanvora.analytics.backend.BackendEventsSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
internal class PeriodicEventsRecoveryWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val backendEventsRepository: BackendEventsSource,
) : CoroutineWorker(context, workerParams) {

    /**
     * Pending-event recovery runs each time the worker runs.
     */
    override suspend fun doWork(): Result {
        Timber.a("EVENTS_RECOVER_WORKER - running events recovery work")

        backendEventsRepository.recoverPendingEvents()

        return Result.a()
    }

    /**
     * The network constraint is defined here, so recovery work waits for a connected network.
     */
    companion object Scheduler {

        // Recovery work needs a connected network.
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .c()
            .a()
    }
}
