package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeScheduler
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import timber.log.Timber

@HiltWorker
class EssentialConfigSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val onBoardingRepository: OnboardingRepository,
    private val topicsRepository: GetTopicsRepository,
    private val landingRepository: AppLandingRepository,
    private val prefs: CacheSessionDataSource,
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val googleNativeAdWrapper: GoogleNativeAdWrapper,
    private val customizeScreenConfigRepository: CustomizeScreenConfigRepository,
) : CoroutineWorker(context, workerParams) {

    /**
     * Always reports success, even when a config load fails, so this run never asks WorkManager
     * for a retry.
     */
    override suspend fun doWork(): Result {
        withContext(coroutineContext) {
            // The four essential configs load concurrently, and awaitAll waits for every one
            // before any result is checked.
            val asyncList = listOf(
                async { onBoardingRepository.getDomainResult() },
                async { lockscreenConfigurationRepository.getDomainResult() },
                async { landingRepository.getDomainResult() },
                async { customizeScreenConfigRepository.getDomainResult() },
            )
            // Only the call that returns the flow starts here. The flow is collected further down,
            // after the other results are in.
            val topicsDeferred = async { topicsRepository.getDomainResultFlow() }
            // Topics are only collected once every essential config has loaded successfully
            if (asyncList.awaitAll().all { it is DomainResult.Success }
                && topicsDeferred.await().toList().any { it is DomainResult.Success && it.value.isNotEmpty() }) {
                // The flag is set only when all four configs succeeded and at least one topics
                // emission was a non-empty Success.
                prefs.setHasEssentialConfigs()
                // Preloading waits for the flag above and is awaited, so the work does not finish
                // before it returns.
                val preloadAdJob = async { googleNativeAdWrapper.startAdPreloading() }
                preloadAdJob.await()
            }
            // Runs whether or not the sync succeeded, so the profile id is logged on every run.
            logProfileIDAsUserProperty()
        }
        return Result.success()
    }

    /**
     * Reads the profile id twice, once for the log line and once for the property.
     */
    private suspend fun logProfileIDAsUserProperty() {
        Timber.v("Logging user property - lanvora_id - ${prefs.getProfileId()}")
        propertiesLogger.logProperty("lanvora_id", prefs.getProfileId())
    }

    companion object Scheduler : OneTimeScheduler {
        private const val WORKER_NAME = "SyncEssentialConfigWorker"

        override fun schedule(scheduler: OneTimeWorkerScheduler) {
            scheduler.workManager.enqueueUniqueWork(
                WORKER_NAME, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(EssentialConfigSyncWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
            )
        }
    }
}
