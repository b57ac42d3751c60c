/*
 * Runs one background job that reads a true/false enablement flag from the work request's input
 * data and sends it to the remote side through ChangeAppEnablementRepository. Hilt supplies the
 * repository, and WorkManager supplies the context and parameters.
 */
package com.lanvora.headlines.v2.features.settings.model.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class ChangeAppEnablementWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val changeAppEnablementRepository: ChangeAppEnablementRepository
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // If the input data has no value under this key, the flag is false, so a request enqueued
        // without input asks for the app to be disabled remotely.
        val isAppEnabled = inputData.getBoolean(APP_ENABLEMENT_KEY, false)

        Timber.d("App enablement - Changing remote app enablement to $isAppEnabled")

        changeAppEnablementRepository.updateRemoteAppEnablement(isAppEnabled)

        // Success is reported once updateRemoteAppEnablement returns. No retry is requested here.
        return Result.success()
    }

    companion object Scheduler {
        private const val WORKER_NAME = "ChangeAppEnablementWorker"
        private const val APP_ENABLEMENT_KEY = "app_enablement_key"
    }
}
