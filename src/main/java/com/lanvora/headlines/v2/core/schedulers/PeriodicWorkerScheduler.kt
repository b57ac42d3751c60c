/*
 * Wraps WorkManager to enqueue and cancel named periodic work. The caller picks the worker type, a
 * PeriodicInterval, a policy and constraints, and later uses the same name to cancel the work.
 */
package com.lanvora.headlines.v2.core.schedulers

import javax.inject.Inject

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class PeriodicWorkerScheduler @Inject constructor(
    val workManager: WorkManager
) {
    /**
     * Flex defaults to 300000 ms, which is five minutes, so the work may run within the last five
     * minutes of each repeat period.
     */
    data class PeriodicInterval(
        val repeatInterval: Long,
        val repeatIntervalUnit: TimeUnit,
        val flexTimeInterval: Long = 300000L,
        val flexTimeIntervalUnit: TimeUnit = TimeUnit.MILLISECONDS
    )

    fun cancelWorkByName(workName: String) {
        this.workManager.cancelUniqueWork(workName)
    }

    /**
     * Inline with a reified W so that W::class.java is available at run time; the policy decides
     * what happens when work with this name already exists.
     */
    inline fun <reified W : ListenableWorker> enqueueUniquePeriodicWork(
        name: String, interval: PeriodicInterval, policy: ExistingPeriodicWorkPolicy, constraints: Constraints
    ) = workManager.enqueueUniquePeriodicWork(
        name, policy, PeriodicWorkRequest.Builder(
            W::class.java, interval.repeatInterval, interval.repeatIntervalUnit,
            interval.flexTimeInterval, interval.flexTimeIntervalUnit
        ).setConstraints(constraints).build()
    )
}
