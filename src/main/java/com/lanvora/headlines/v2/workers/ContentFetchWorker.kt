/*
 * Loads the lock screen content cache in the background through WorkManager once onboarding is
 * finished and the essential configs are present. Each run first suspends on the combined
 * readiness flows until both report true. A run flagged as first launch always reloads the cache.
 * Any other run reloads only when the lock screen activity is not running or its state is unknown.
 * The nested Scheduler enqueues either a one-time run with that flag set or a repeating run
 * without it, and both need a connected network.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.CoroutineScopeIo
import com.lanvora.headlines.v2.core.schedulers.OneTimeScheduler
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Hilt's worker factory creates this class: WorkManager supplies the context and parameters, and
 * the remaining dependencies are injected.
 */
@HiltWorker
class ContentFetchWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val contentCacheLoader: ContentCacheLoader,
    private val prefs: CacheSessionDataSource,
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val onboardingUtil: OnboardingUtil
) : CoroutineWorker(context, workerParams) {

    private companion object {
        const val WORKER_NAME_PERIODIC_WORK = "ContentFetchWorkerPeriodic"
        const val WORKER_NAME_ONETIME_WORK = "ContentFetchWorkerOneTime"
        const val TAG = "ContentFetchWorker"
        /**
         * Repeat period for the periodic request, always read as minutes.
         */
        const val PREFETCH_CONTENT_INTERVAL = 15L
        /**
         * Input-data key that only the one-time request sets to true, so periodic runs read the
         * default false.
         */
        const val IS_FIRST_TIME_LAUNCH = "is_first_time_launch"
    }

    override suspend fun doWork(): Result {
        Timber.tag(TAG).d("ContentFetchWorker")
        val isFirstTimeLaunch: Boolean = inputData.getBoolean(IS_FIRST_TIME_LAUNCH, false)
        Timber.tag(TAG).d("ContentFetchWorker isFirstTimeLaunch: $isFirstTimeLaunch")

        // The block runs in the injected IO scope and doWork suspends on await, so success is
        // returned only after the readiness wait and any reload have finished; an exception thrown
        // in the block comes back out of await.
        coroutineScopeIo.async {
            // Waits until onboarding is done and the essential configs are present
            val isReadyToFetchContent = combine(
                onboardingUtil.getIsOnboardingCompletedFlow(),
                prefs.hasEssentialConfigsFlow
            ) { isOnboardingCompleted, hasEssentialConfigs ->
                isOnboardingCompleted and hasEssentialConfigs
            }.distinctUntilChanged().first { result ->
                result == true
            }
            // Once first returns, the value is always true; if both flows completed without ever
            // emitting true, first would throw NoSuchElementException.
            Timber.tag(TAG).d("ContentFetchWorker isReadyToFetchContent: $isReadyToFetchContent")

            if (isReadyToFetchContent) {
                if (!isFirstTimeLaunch) {
                    // For example, a periodic run that finds the lock screen running logs the fact
                    // and skips the reload, yet the work still reports success.
                    val lockScreenActivityState = lockScreenStateUtil.getActivityState()
                    when (lockScreenActivityState) {
                        ActivityState.NOT_RUNNING, ActivityState.UNKNOWN -> {
                            Timber.tag(TAG).d("Reload Cache via worker")
                            contentCacheLoader.reloadCache()
                        }

                        else -> Timber.tag(TAG)
                            .d("Not reloading the cache as the lockscreen activity is running")
                    }
                } else {
                    contentCacheLoader.reloadCache()
                }
            }

        }.await()
        return Result.success()
    }


    object Scheduler : PeriodicScheduler, OneTimeScheduler {

        override fun schedule(scheduler: OneTimeWorkerScheduler) {
            // REPLACE cancels any pending one-time run with this name before enqueuing the new
            // one.
            scheduler.workManager.enqueueUniqueWork(
                WORKER_NAME_ONETIME_WORK, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(ContentFetchWorker::class.java)
                    .setInputData(Data.Builder().putBoolean(IS_FIRST_TIME_LAUNCH, true).build())
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
            )
        }

        override fun schedule(
            periodicWorkerScheduler: PeriodicWorkerScheduler,
            duration: Long,
            timeUnit: TimeUnit
        ) {
            periodicWorkerScheduler.run {
                // The period comes from PREFETCH_CONTENT_INTERVAL, not from the duration and
                // timeUnit arguments.
                val periodicInterval =
                    PeriodicWorkerScheduler.PeriodicInterval(
                        PREFETCH_CONTENT_INTERVAL,
                        TimeUnit.MINUTES
                    )
                // UPDATE keeps an existing periodic schedule with this name but applies the
                // settings of the new request to it.
                enqueueUniquePeriodicWork<ContentFetchWorker>(
                    WORKER_NAME_PERIODIC_WORK,
                    periodicInterval,
                    ExistingPeriodicWorkPolicy.UPDATE,
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
            }
        }

    }
}
