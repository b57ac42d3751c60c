/*
 * Runs a once-a-day background job, and the companion object schedules it through WorkManager.
 * When essential configs are present, the job first reads the cached layout variant, then
 * overwrites the auth token, then reloads the lockscreen configuration. If the layout variant has
 * changed, it wipes the cached content items and the content mix. CMP validation, sync tracking
 * and the day counters run on every execution, whether or not the configs check passes. The old
 * variant has to be read before the fetch, otherwise there would be nothing to compare against.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.schedulers.PeriodicScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Hilt builds this through assisted injection: WorkManager supplies the context and params, and
 * every other dependency comes from the graph.
 */
@HiltWorker
class DailyWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val backgroundSyncEventsTracker: BackgroundSyncEventsTracker,
    private val userPreferences: CacheSettingsPreferencesDataSource,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val sessionDataSource: CacheSessionDataSource,
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val cmpCore: CMPCore,
    private val contentItemsRepository: ContentItemsRepository,
    private val contentMixRepository: ContentMixRepository,
    private val configPropertyLogger: ConfigPropertyLogger,
    private val landingRepository: AppLandingRepository
) : CoroutineWorker(context, workerParams) {
    /**
     * Every path that completes returns Result.success(). A non-Success config result is simply
     * skipped, so it never causes WorkManager to retry.
     */
    override suspend fun doWork(): Result {
        // When this check is false, the token, config and landing steps are all skipped, but
        // everything from cmpCore onward still runs.
        if (sessionDataSource.hasEssentialConfigs()) {
            // get old layout type from cache first
            val oldLayoutVariant = lockscreenConfigurationRepository.getCachedConfiguration()?.layoutVariant
            // clear auth token
            sessionDataSource.setAuthToken("")
            Timber.d("DailyWorker: Clear auth token")

            // next should be fetching the cached config
            // before raising events to firebase
            val configResult = lockscreenConfigurationRepository.fetchAndMapFromCache()
            // On any non-Success result, the cached contents and the logged layout property stay
            // as they were.
            if (configResult is DomainResult.Success) {
                val config = configResult.value
                // get the new layout type to verify if it's changed
                val newLayoutVariant = config.layoutVariant
                Timber.d("DailyWorker: Cached layout type = $oldLayoutVariant, newly fetched layout type = $newLayoutVariant")
                // compare and then log ID
                resetCachedContentsIfLayoutVariantChanged(oldLayoutVariant, config.layoutVariant)
                // log new layout type to firebase
                configPropertyLogger.logLayoutVariant(config.layoutVariant)
            }
            // The returned result is not used here.
            landingRepository.getDomainResult()
        }
        // CMP runs always, regardless of the configs check
        cmpCore.validateIABString()
        // after config has been fetched
        backgroundSyncEventsTracker.let {
            // The lockscreen preference is applied to the tracker before the device-state,
            // sync-start and sync-end calls that follow.
            it.setSyncEnabled(userPreferences.isLockscreenEnabled())
            it.trackDeviceState()
            it.logSyncStart()
            it.logSyncEnd()
        }
        // last, after tracking events, -
        // the counters are incremented and logged only once they have been set
        sessionDataSource.getDaysSinceNucSms()?.let {
            // A stored value of 3 becomes 4, and "4" is logged. A null value means the counter was
            // never set, so nothing is written or logged.
            sessionDataSource.setDaysSinceNucSms(it + 1)
            // The value is read back from the data source after the write, rather than logging it
            // + 1 directly.
            propertiesLogger.logProperty(
                key = "days_since_nuc_sms",
                value = sessionDataSource.getDaysSinceNucSms().toString()
            )
        }

        sessionDataSource.getDaysSinceNucCall()?.let {
            // This works the same way as the SMS counter: a stored 0 becomes 1 and "1" is logged,
            // and null leaves everything untouched.
            sessionDataSource.setDaysSinceNucCall(it + 1)
            propertiesLogger.logProperty(
                key = "days_since_nuc_call",
                value = sessionDataSource.getDaysSinceNucCall().toString()
            )
        }
        return Result.success()
    }

    /**
     * The cache is cleared only when an old variant existed and differs from the new one. With an
     * old variant of null (no cached config yet), or with equal variants, this returns early and
     * the cached content is kept.
     */
    private suspend fun resetCachedContentsIfLayoutVariantChanged(
        oldLayoutVariant: LayoutVariantModel?,
        newLayoutVariant: LayoutVariantModel
    ) {
        // if there is an old cached version of LayoutVariant,
        // compare it against the newly fetched version
        if (oldLayoutVariant == null || oldLayoutVariant == newLayoutVariant) return
        Timber.d("DailyWorker: reset cached content")

        // So if they're not equal, clear the cached content items table
        contentItemsRepository.deleteAll()
        // Content items are deleted first, then the mix cache is cleared, so both caches are reset
        // together after a layout change.
        contentMixRepository.clearMixCache()
    }

    /**
     * The companion, named Scheduler, implements PeriodicScheduler, so callers can schedule the
     * job through the class itself.
     */
    companion object Scheduler : PeriodicScheduler {
        private const val WORKER_NAME = "DailyWorker"
        private const val SYNC_CONFIGURATION_WORKER_INTERVAL = 24L

        /**
         * The repeat interval is taken from SYNC_CONFIGURATION_WORKER_INTERVAL in hours (24), not
         * from the period and unit arguments.
         */
        override fun schedule(
            scheduler: PeriodicWorkerScheduler,
            period: Long,
            unit: TimeUnit
        ) {
            // schedule worker every 24h
            val workerInterval = PeriodicWorkerScheduler.PeriodicInterval(
                SYNC_CONFIGURATION_WORKER_INTERVAL,
                TimeUnit.HOURS
            )
            // With UPDATE, an already enqueued job with the same unique name keeps running but
            // takes the new request's spec. Calling schedule again therefore never creates a
            // second periodic job.
            val policy = ExistingPeriodicWorkPolicy.UPDATE
            // The network constraint means a run is deferred until the device has a connected
            // network.
            val workRequest = PeriodicWorkRequest.Builder(
                DailyWorker::class.java,
                workerInterval.repeatInterval,
                workerInterval.repeatIntervalUnit
            )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            // Enqueuing under WORKER_NAME as unique periodic work keeps a single periodic job for
            // this worker.
            scheduler.workManager
                .enqueueUniquePeriodicWork(
                    WORKER_NAME,
                    policy,
                    workRequest
                )
        }
    }
}
