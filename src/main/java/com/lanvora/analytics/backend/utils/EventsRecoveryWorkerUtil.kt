package com.lanvora.analytics.backend.utils

import androidx.work.WorkManager
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker

/**
 * Holds the recovery scheduler together with the WorkManager it schedules on.
 */
internal class EventsRecoveryWorkerUtil(
    val worker: PeriodicEventsRecoveryWorker.Scheduler,
    val workManager: WorkManager,
) {
    fun schedule() = worker.schedule(workManager)
}
