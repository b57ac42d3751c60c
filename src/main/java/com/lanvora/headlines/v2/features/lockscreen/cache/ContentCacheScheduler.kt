package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import javax.inject.Singleton
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Encapsulates the logic for starting and stopping background jobs for loading lockscreen content.
 *
 * Two different types of jobs are supported:
 * - a one-time job, loading content with exponential back-off retries
 * - an ongoing periodic job, refreshing content while within the configured time window
 */
@Singleton
class ContentCacheScheduler @Inject constructor(
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope,
    private val contentCacheLoader: ContentCacheLoader,
    private val contentCacheTimeChecker: ContentCacheTimeChecker,
    private val lockscreenRepository: LockscreenConfigurationRepository,
    private val lockScreenStateUtil: LockScreenStateUtil
) {

    companion object {
        private const val BASE_DELAY = 1000L
        private const val MAX_ATTEMPT = 3
        private const val TAG = "ContentCacheScheduler"
    }

    /** Holds the periodic background caching job, if running. */
    private var ongoingJob: Job? = null

    /** Holds the one-time background caching job, if started. */
    private var oneTimeJob: Job? = null

    /**
     * The job stops when it has been cancelled or when the current time leaves the window; with no
     * job set, only the window decides.
     */
    private fun shouldContinueBackgroundJob(config: ContentCachingPolicyConfig): Boolean {
        val shouldContinue =
            ongoingJob?.isCancelled != true &&
                contentCacheTimeChecker.isWithinTimeWindow(
                    config.cacheDuration.startTime,
                    config.cacheDuration.endTime
                )
        Timber.tag(TAG).d("Should continue background cache job - $shouldContinue")
        return shouldContinue
    }

    /**
     * Returns the content caching configuration from the lockscreen configuration or null if
     * there is no cached configuration.
     */
    suspend fun getContentCachingPolicyConfig() =
        lockscreenRepository.getCachedConfiguration()?.contentCachingPolicyConfig

    /**
     * Starts the background loading of content in the one-time job and for the ongoing job.
     * If the one-time job is still active, no action is taken.
     */
    suspend fun startCachingInBackground() {
        // A running one-time job means a load is in progress, so neither job is restarted until it
        // finishes.
        if (oneTimeJob?.isActive == true) {
            return
        }

        startOneTimeJob()
        startOngoingJob()
    }

    /**
     * Starts the one-time job that is used to load content.
     */
    suspend fun startOneTimeJob() {
        // Content is marked not ready to load before the load starts, so the flag is already set
        // when the first reload runs.
        lockScreenStateUtil.setLockScreenContentReadyToLoad(false)
        oneTimeJob =
            coroutineScopeIo.launch {
                // Retry with an exponential back-off mechanism while the loader asks for it
                var retryIndex = 0
                var shouldRetry = contentCacheLoader.reloadCache()
                // The first load is not counted, so up to MAX_ATTEMPT + 1 retries follow it
                // (indexes 0 to 3), giving four extra loads at most.
                while (shouldRetry && retryIndex <= MAX_ATTEMPT) {
                    // Delays double from BASE_DELAY: 1000, 2000, 4000 and 8000 ms for retry
                    // indexes 0 to 3, about 15 s in all.
                    val exponentialDelay = 2.0.pow(retryIndex).toLong() * BASE_DELAY
                    delay(exponentialDelay)
                    shouldRetry = contentCacheLoader.reloadCache()
                    retryIndex++
                }
            }
    }

    /**
     * Starts the ongoing job that is used to periodically refresh content.
     */
    suspend fun startOngoingJob() {
        val config = getContentCachingPolicyConfig()
        if (config == null) {
            Timber.tag(TAG).d("Not starting content cache job - no caching configuration")
        } else if (!config.isEnabled) {
            Timber.tag(TAG).d("Not starting content cache job - caching disabled")
        } else if (
            !contentCacheTimeChecker.isWithinTimeWindow(
                config.cacheDuration.startTime,
                config.cacheDuration.endTime
            )
        ) {
            Timber.tag(TAG).d("Not starting background cache job - outside of time window")
        } else if (ongoingJob?.isActive == true) {
            Timber.tag(TAG).d("Not starting background cache job - already running")
        } else {
            Timber.tag(TAG).d("Starting background cache job")
            ongoingJob =
                coroutineScopeIo.launch {
                    // Wait one interval before the first refresh
                    delay(config.cacheIntervalInSeconds * 1000L)
                    while (true) {
                        // Skip update while the one-time job is loading content
                        if (oneTimeJob?.isActive != true) {
                            contentCacheLoader.reloadCache()
                        }
                        // The window is checked only after a reload, so one refresh can still run
                        // just after the window closes.
                        if (!shouldContinueBackgroundJob(config)) {
                            break
                        }
                        delay(config.cacheIntervalInSeconds * 1000L)
                    }
                }
        }
    }

    /**
     * Stops the ongoing job that is used to periodically refresh content.
     */
    fun stopBackgroundJob() {
        Timber.tag(TAG).d("Stopping background cache job")
        // Clearing the reference lets the next startOngoingJob launch a new job even if the
        // cancelled one has not yet completed.
        ongoingJob?.cancel()
        ongoingJob = null
    }
}
