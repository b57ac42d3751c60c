/*
 * Injectable wrapper that schedules the periodic events recovery work by passing the injected
 * WorkManager to the worker's scheduler.
 */
package com.lanvora.analytics.backend.utils

import javax.inject.Inject

import androidx.work.WorkManager
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker

internal class EventsRecoveryWorkerUtil @Inject constructor(
    val worker: PeriodicEventsRecoveryWorker.Scheduler,
    val workManager: WorkManager,
) {
    fun schedule() = worker.schedule(workManager)
}
