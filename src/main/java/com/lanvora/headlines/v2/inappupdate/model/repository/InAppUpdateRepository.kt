/*
 * Decides whether an immediate in-app update should be offered, and stores the flags that control
 * the update chip, dialog and tooltip. isUpdateAvailable turns the Play Core update-info task into
 * a suspending Boolean. It combines update availability, whether an IMMEDIATE update is allowed,
 * and version staleness compared with a delay read from remote config JSON by
 * parseInAppUpdateConfig. The remaining methods pass straight through to
 * CacheInAppUpdateDataSource, except legacyHasInAppUpdateCompleted, which reads the older settings
 * preference source. Errors from parsing or checking are logged and become null or false instead
 * of being thrown.
 */
package com.lanvora.headlines.v2.inappupdate.model.repository

import javax.inject.Inject

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.gson.Gson
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class InAppUpdateRepository @Inject constructor(
    private val cacheInAppUpdateDataSource: CacheInAppUpdateDataSource,
    private val cacheSettingsPreference: CacheSettingsPreferencesDataSource,
    private val headlinesRepository: HeadlinesRemoteConfig,
    private val appUpdateManager: AppUpdateManager
) {
    /**
     * Gson is created on the first parse and then reused for every later check.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Any exception while reading or parsing the remote config string is logged at debug level and
     * becomes a null result.
     */
    fun parseInAppUpdateConfig() = runCatching {
        val inAppUpdateData: String = headlinesRepository.inAppUpdateConfig
        gson.fromJson(inAppUpdateData, InAppUpdateModel::class.java)
    }.onFailure {
        Timber.d(it, "Error in parsing remote config for in-app update")
    }.getOrNull()

    suspend fun loadCachedInAppUpdate() = cacheInAppUpdateDataSource.hasInAppUpdateCompleted()

    /**
     * This outer runCatching handles exceptions raised while getting or subscribing to the task;
     * task failures are handled by the failure listener below.
     */
    suspend fun isUpdateAvailable(): Boolean = runCatching {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The coroutine stays suspended until one of the two listeners calls resume.
        suspendCoroutine<Boolean> { continuation ->
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                val config = parseInAppUpdateConfig()
                val inAppDelayPriority = config?.updateDelayInDays ?: 0
                // A missing config or delay means no delay, and missing staleness counts as 0. For
                // example, a delay of 3 with no staleness reported gives 0 >= 3, which is false,
                // while no config at all gives 0 >= 0, which is true.
                val stalenessDays = appUpdateInfo.clientVersionStalenessDays() ?: 0
                continuation.resume(
                    when (appUpdateInfo.updateAvailability()) {
                        // An update already in progress is treated the same as a newly available
                        // one, so it still needs the IMMEDIATE and delay checks. For example, with
                        // a delay of 3, a staleness of 5 gives true and a staleness of 2 gives
                        // false.
                        UPDATE_AVAILABLE, DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                            val updateOptions =
                                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                            // Only report an immediate update once the configured delay has passed
                            if (appUpdateInfo.isUpdateTypeAllowed(updateOptions) &&
                                stalenessDays >= inAppDelayPriority
                            ) {
                                Timber.tag(TAG).d("Update Available")
                                true
                            } else {
                                Timber.tag(TAG).d("No Immediate Update Available")
                                false
                            }

                        }
                        else -> {
                            Timber.tag(TAG).d("No Update Available")
                            false
                        }
                    }
                )
            }
            // Resuming with false here means a failed Play Core lookup reports no update instead
            // of leaving the caller suspended.
            appUpdateInfoTask.addOnFailureListener {
                Timber.tag(TAG).d(it, "Error in checking update availability")
                continuation.resume(false)
            }
        }
    }.getOrElse {
        Timber.d(it, "Error in checking update availability")
        false
    }

    /**
     * This returns the inverse of the legacy preference, so true means that preference reports the
     * update as not completed.
     */
    suspend fun legacyHasInAppUpdateCompleted() =
        !cacheSettingsPreference.isInAppUpdateCompleted()

    /**
     * The value written here is what loadCachedInAppUpdate later reads back.
     */
    suspend fun setInAppUpdateCompleted(value: Boolean) =
        cacheInAppUpdateDataSource.setInAppUpdateCompleted(value)

    suspend fun setShowInAppUpdateChip(value: Boolean) =
        cacheInAppUpdateDataSource.setShowInAppUpdateChip(value)

    suspend fun setShowInAppUpdateDialog(value: Boolean) =
        cacheInAppUpdateDataSource.setShowInAppUpdateDialog(value)

    suspend fun setShowInAppUpdateToolTip(value: Boolean) =
        cacheInAppUpdateDataSource.setShowInAppUpdateToolTip(value)

    /**
     * These getters read the chip, dialog and tooltip values that the three
     * setters above write.
     */
    suspend fun shouldShowInAppUpdateChip() = cacheInAppUpdateDataSource.showInAppUpdateChip()

    suspend fun shouldShowInAppUpdateDialog() = cacheInAppUpdateDataSource.showInAppUpdateDialog()

    suspend fun shouldShowInAppUpdateToolTip() = cacheInAppUpdateDataSource.showInAppUpdateToolTip()

    /**
     * Only the task listeners inside isUpdateAvailable log with this tag; the outer error handler
     * logs without it.
     */
    companion object {
        const val TAG = "InAppUpdateRepository"
    }

}
