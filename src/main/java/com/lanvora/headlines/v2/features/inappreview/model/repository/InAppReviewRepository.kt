/*
 * Parses three JSON strings from the remote config with Gson: the love dialog's timing rules, its
 * text labels and the shared library's survey data. Each getter catches any error, logs it at
 * debug level and returns null, so callers must handle a missing config. The last-shown timestamp
 * of the dialog is read from and written to the cache session data source.
 */
package com.lanvora.headlines.v2.features.inappreview.model.repository

import javax.inject.Inject

import com.google.gson.Gson
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogConfigModel
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import timber.log.Timber

class InAppReviewRepository @Inject constructor(
        private val headlinesRemoteConfig: HeadlinesRemoteConfig,
        private val cacheSessionDataSource: CacheSessionDataSource,
) {

    /**
     * A single Gson instance is created on first use and shared by all three parsers.
     */
    private val gson by lazy { Gson() }

    fun getDialogConfig(): InAppReviewLoveDialogConfigModel? {
        return try {
            // Every field of the config model has a default, so Kotlin gives it a no-argument
            // constructor. Gson can therefore leave keys missing from the JSON at those defaults.
            gson.fromJson(
                headlinesRemoteConfig.inAppReviewDialogConfig,
                InAppReviewLoveDialogConfigModel::class.java
            )
        } catch (e: Throwable) {
            // Because Throwable is caught, malformed JSON ends here as a logged null rather than a
            // crash.
            Timber.d(e, "Error in parsing remote config for in-app review dialog logic")
            null
        }
    }

    fun getDialogUiModel(): InAppReviewLoveDialogUiModel? {
        return try {
            gson.fromJson(
                headlinesRemoteConfig.inAppReviewDialogUi,
                InAppReviewLoveDialogUiModel::class.java
            )
        } catch (e: Throwable) {
            Timber.d(e, "Error in parsing remote config for in-app review dialog UI")
            null
        }
    }

    fun getLibConfig(): InAppReviewDataModel? {
        return try {
            gson.fromJson(
                headlinesRemoteConfig.inAppReviewLibSurvey,
                InAppReviewDataModel::class.java
            )
        } catch (e: Throwable) {
            Timber.d(e, "Error in parsing remote config for in-app review lib config")
            null
        }
    }

    /**
     * Both calls suspend, so they must run inside a coroutine. The stored value is in
     * milliseconds.
     */
    suspend fun getCachedSession() = cacheSessionDataSource.getInAppReviewLoveDialogLastShowTimestampInMillis()
    suspend fun saveSessionTime(timestamp: Long) =
            cacheSessionDataSource.setInAppReviewLoveDialogLastShowTimestampInMillis(timestamp)

}
