/*
 * Saves the user's chosen topic ids in the background once a network connection is available. The
 * caller uses schedule to pack the id list into the work input under a private key and enqueue a
 * unique one-time request. WorkManager later builds the worker through Hilt assisted injection,
 * which passes in the context and parameters while the repository comes from the dependency graph.
 * doWork then reads the same key back and hands the list to the repository.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class SetTopicsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val topicsRepository: SetTopicsRepository,
) : CoroutineWorker(context, workerParams) {
    /**
     * Returns failure without touching the repository when the input holds no topic ids; otherwise
     * success follows the repository call whatever it returned.
     */
    override suspend fun doWork(): Result {
        // getStringArray gives null only when the key is absent, which leads to failure; an empty
        // array is not null, so it still reaches saveTopics.
        return inputData.getStringArray(TOPICS_INPUT_KEY)?.let {
            topicsRepository.saveTopics(it.toList())
            Result.success()
        } ?: Result.failure()
    }

    companion object Scheduler {
        /**
         * Unique work name, so REPLACE applies only to requests enqueued under this exact name.
         */
        private const val WORKER_NAME = "SetTopicsWorker"

        private const val TOPICS_INPUT_KEY = "topics_input_key"

        /** Keeps one pending save: a newer selection replaces one still waiting for the network. */
        fun schedule(scheduler: OneTimeWorkerScheduler, list: List<String>) {
            scheduler.workManager.enqueueUniqueWork(
                WORKER_NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(SetTopicsWorker::class.java)
                    .setInputData(Data.Builder().putStringArray(TOPICS_INPUT_KEY, list.toTypedArray()).build())
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
            )
        }
    }
}
