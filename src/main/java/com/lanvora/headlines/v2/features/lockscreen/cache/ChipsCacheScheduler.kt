/*
 * Runs a caller-supplied chips fetch once immediately, then repeats it in the background at an
 * interval read from the cached lockscreen configuration. startPeriodicJob does the first fetch,
 * then launches a loop in the injected default scope that waits, fetches and re-reads the
 * interval. The single job field is shared state: non-null blocks new starts, and stopPeriodicJob
 * cancels and clears it when the interval is unavailable.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.di.modules.CoroutineScopeDefault

import javax.inject.Inject

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ChipsCacheScheduler @Inject constructor(
    @CoroutineScopeDefault private val coroutineScopeDefault: CoroutineScope,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
) {
    private var job: Job? = null

    /**
     * Converts minutes to milliseconds, e.g. 15 gives 900_000; yields null when the config or
     * interval is missing or the result is not positive, which the loop treats as a stop.
     */
    private suspend fun getChipsRefreshIntervalInMs(): Long? =
        lockscreenConfigurationRepository.getCachedConfiguration()
            ?.chipsRefreshIntervalInMinutes
            ?.times(MS_IN_MIN)
            ?.let { ms -> ms.takeIf { it > 0L } }

    /**
     * True when no job is stored or the stored one is not cancelled.
     */
    private val isJobActive get() = job == null || job?.isCancelled == false

    /**
     * Clearing the field after cancelling lets a later start launch again.
     */
    private fun stopPeriodicJob() {
        Timber.tag(TAG).d("Stopping background chips cache job")
        job?.cancel()
        job = null
    }

    suspend fun startPeriodicJob(block: suspend () -> Unit) {
        // Only the field is checked, and it is assigned after the first block returns.
        if (job != null) {
            Timber.tag(TAG).d("Not starting background chips cache job - already running")
            return
        }
        Timber.tag(TAG).d("Starting initial fetch for chips")
        // The first fetch runs in the caller's coroutine, before any job exists.
        block()
        // Start new download job
        job = coroutineScopeDefault.launch {
            // Refresh after a delay from config
            var delayRefresh =
                getChipsRefreshIntervalInMs() ?: run {
                    Timber.tag(TAG)
                        .d("Not starting background chips periodic cache job - missing config")
                    stopPeriodicJob()
                    return@launch
                }
            delay(delayRefresh)
            while (true) {
                Timber.tag(TAG).d("Re-fetching chips after delay")
                block()
                // Leaves the loop once the field holds a cancelled job.
                if (!isJobActive) break
                // Re-reading each cycle lets a changed interval apply to the next wait.
                delayRefresh =
                    getChipsRefreshIntervalInMs() ?: run {
                        Timber.tag(TAG)
                            .d("Not starting background chips periodic cache job - missing config")
                        stopPeriodicJob()
                        return@launch
                    }
                delay(delayRefresh)
            }
        }
    }

    private companion object {
        private const val MS_IN_MIN = 60_000L
        private const val TAG = "ChipsCacheScheduler"
    }
}
