/*
 * Sends a native-ad tracker request for a URL through the remote data source and logs the outcome.
 * trackEvent suspends until the data source returns a NetworkResult, logs success at debug level
 * or failure with its error, and returns Unit either way, so callers never see the result.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers

import javax.inject.Inject

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import timber.log.Timber

class NativeAdEventTrackerRepository @Inject constructor(
    private val nativeAdTrackerDataSource: RemoteNativeAdTrackerDataSource
) {
    suspend fun trackEvent(url: String) {
        when (val apiResult = nativeAdTrackerDataSource.trackEvent(url)) {
            is NetworkResult.Success -> {
                Timber.d("Successfully called $url")
            }
            is NetworkResult.Failure -> {
                // A failed tracking call is logged with its error and not retried or
                // rethrown.
                Timber.e(apiResult.failureReason.error, "NativeAd Tracker Failed for $url")
            }
        }
    }
}
