package com.lanvora.headlines.v2.features.customizeContent.model.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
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
     * Returns failure without touching the repository when inputData.d() gives null; otherwise
     * success follows the repository call whatever it returned.
     */
    override suspend fun doWork(): Result {
        return inputData.d()?.let {
            // The input is turned into a List before it is handed to the repository.
            topicsRepository.getDomainResult(it.toList())
            Result.success()
        } ?: Result.failure()
    }

    /**
     * WORKER_NAME and TOPICS_INPUT_KEY are private, so only this class can use them.
     */
    companion object Scheduler {
        private const val WORKER_NAME = "SetTopicsWorker"

        private const val TOPICS_INPUT_KEY = "topics_input_key"
    }
}
