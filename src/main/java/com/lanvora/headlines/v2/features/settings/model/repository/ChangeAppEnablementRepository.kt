/*
 * Saves the lockscreen-enabled flag locally, records it as an analytics user property and, during
 * onboarding, starts or stops the lockscreen service and its workers. When the change comes from
 * settings, the new value is also sent to the server. If the device is connected, the send runs at
 * once on the IO scope. Otherwise it is queued as a unique WorkManager job that needs a connected
 * network. The send goes through the inherited fetchNetworkResult, backed by the session data
 * source handed to the superclass.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ChangeAppEnablementRepository @Inject constructor(
    private val userPropertiesLogger: FirebaseUserPropertiesLogger,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val lockScreenServiceUtil: LockScreenServiceUtil,
    private val workersUtil: WorkersUtil,
    cacheSessionDataSource: CacheSessionDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val remoteSetAppEnablementDataSource: RemoteSetAppEnablementDataSource,
    private val changeAppEnablementWorkerScheduler: ChangeAppEnablementWorker.Scheduler,
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope
) : ChangeAppEnablementUtil, NetworkRepository<Boolean>(cacheSessionDataSource) {

    /**
     * The local preference and analytics property are written first, on every call. So local state
     * changes even when the remote update is deferred or fails. Outside onboarding, the service
     * and workers are left alone here.
     */
    override suspend fun setEnablement(
        isEnabled: Boolean,
        trigger: ChangeAppEnablementUtil.Trigger,
        resetWorkers: Boolean,
        isOnboarding: Boolean
    ) {
        settingsPreferences.setIsLockscreenEnabled(isEnabled)
        userPropertiesLogger.logProperty(LOCKSCREEN_ENABLED, isEnabled.toString())

        if (isOnboarding) {
            // Timber.tag applies only to the next log call, so only the following debug line
            // carries this tag.
            Timber.tag("Onboarding")
            Timber.d("Toggling Service  - $isEnabled")
            if (isEnabled) {
                lockScreenServiceUtil.startService()

                if (resetWorkers) {
                    // Workers are started only when the caller asks and the feature is being
                    // enabled; disabling always cancels them alongside stopping the service.
                    workersUtil.startWorkers()
                }
            } else {
                lockScreenServiceUtil.stopService()
                workersUtil.cancelWorkers()
            }
        }

        // Other triggers change only local state; only settings changes reach the server.
        if (trigger == ChangeAppEnablementUtil.Trigger.SETTINGS) {
            if (connectionTypeUtil.isConnected) {
                // Fire-and-forget: setEnablement returns before the remote call finishes, and its
                // outcome is not reported to the caller.
                coroutineScopeIo.launch {
                    setRemoteAppEnablement(isEnabled)
                }
            } else {
                // Offline: defer the remote update until a network connection is available
                Timber.d("App enablement - Changing app enablement to $isEnabled when connected.")
                // The fixed unique name with REPLACE keeps one pending job. For example, toggling
                // false and then true while offline leaves a single request carrying true.
                oneTimeWorkerScheduler.workManager.enqueueUniqueWork(
                    "ChangeAppEnablementWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(ChangeAppEnablementWorker::class.java)
                        .setInputData(Data.Builder().putBoolean("app_enablement_key", isEnabled).build())
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED).build()
                        ).build()
                )
            }
        }
    }

    /**
     * Delegates to the superclass's fetchNetworkResult with the flag as the request parameter, and
     * discards whatever it returns.
     */
    suspend fun setRemoteAppEnablement(enabled: Boolean) {
        fetchNetworkResult(remoteSetAppEnablementDataSource, enabled)
    }

    companion object {
        /**
         * The user property key; the value is logged as the string "true" or "false".
         */
        private const val LOCKSCREEN_ENABLED: String = "lockscreen_enabled"
    }
}
