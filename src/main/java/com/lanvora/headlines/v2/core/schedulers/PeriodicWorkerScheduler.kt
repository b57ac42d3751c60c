package com.lanvora.headlines.v2.core.schedulers

import javax.inject.Inject

import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class PeriodicWorkerScheduler @Inject constructor(
    val workManager: WorkManager
) {
    /**
     * Flex defaults to 300000 ms, which is five minutes at the end of each repeat interval.
     */
    data class PeriodicInterval(
        val repeatInterval: Long,
        val repeatIntervalUnit: TimeUnit,
        private val flexTimeInterval: Long = 300000L,
        private val flexTimeIntervalUnit: TimeUnit = TimeUnit.MILLISECONDS
    )

    /**
     * Cancelling an unknown name does nothing, so this is safe to call before any scheduling has
     * happened.
     */
    fun cancelWorkByName(workName: String) {
        this.workManager.cancelUniqueWork(workName)
    }
}
