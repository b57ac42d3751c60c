package com.lanvora.headlines.v2.core.schedulers

import androidx.work.WorkManager

class OneTimeWorkerScheduler(
    val workManager: WorkManager
) {
    fun cancelOneTimeWork() {
        // Cancels only the work enqueued under this unique name, and does nothing if no such work
        // exists.
        workManager.cancelUniqueWork("ContentFetchWorkerOneTime")
    }
}
