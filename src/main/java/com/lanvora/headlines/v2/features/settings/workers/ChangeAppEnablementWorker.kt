/*
 * A Hilt-built WorkManager job that takes one boolean from its input data and passes it to the
 * repository as the app's remote enablement. The repository is injected, and the context and
 * parameters are supplied by WorkManager.
 */
package com.lanvora.headlines.v2.features.settings.workers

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
        // A missing key reads as true, so work enqueued without input asks for the app to be
        // enabled.
        val appEnablement = inputData.getBoolean(APP_ENABLEMENT_KEY, true)
        Timber.d("App enablement - Changing remote app enablement to $appEnablement")
        changeAppEnablementRepository.setRemoteAppEnablement(appEnablement)
        // Success is returned as soon as the repository call returns; no result from that call is
        // checked here.
        return Result.success()
    }

    companion object Scheduler {
        private const val APP_ENABLEMENT_KEY = "app_enablement_key"
        private const val WORKER_NAME = "ChangeAppEnablementWorker"
    }
}
