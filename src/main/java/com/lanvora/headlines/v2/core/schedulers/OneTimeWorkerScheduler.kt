/*
 * Cancels the unique WorkManager work named ContentFetchWorkerOneTime; nothing happens when no
 * such work is queued.
 */
package com.lanvora.headlines.v2.core.schedulers

import javax.inject.Inject

import androidx.work.WorkManager

class OneTimeWorkerScheduler @Inject constructor(
    val workManager: WorkManager
) {
    fun cancelOneTimeWork() {
        workManager.cancelUniqueWork("ContentFetchWorkerOneTime")
    }
}
