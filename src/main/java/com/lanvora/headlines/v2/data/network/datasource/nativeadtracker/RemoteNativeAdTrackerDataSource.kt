/*
 * Sends a tracking hit for a native ad URL and reports the outcome as a NetworkResult instead of
 * throwing.
 */
package com.lanvora.headlines.v2.data.network.datasource.nativeadtracker

import javax.inject.Inject

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import com.lanvora.headlines.v2.data.network.nativeadtracker.NativeAdTrackerClient
import com.lanvora.headlines.v2.data.network.utils.mapToFailureReason

class RemoteNativeAdTrackerDataSource @Inject constructor(private val nativeAdTrackerClient: NativeAdTrackerClient) {

    /**
     * Exceptions thrown by track, such as a connection error, are caught and wrapped as OtherError
     * by getOrElse.
     */
    suspend fun trackEvent(url: String): NetworkResult<Unit> = runCatching {
        val response = nativeAdTrackerClient.track(url)
        // A response that arrives but is not successful is mapped by mapToFailureReason instead.
        when {
            response.isSuccessful -> NetworkResult.Success(Unit)
            else -> NetworkResult.Failure(response.mapToFailureReason())
        }
    }
        .getOrElse { NetworkResult.Failure(NetworkResultFailureReason.OtherError(it)) }
}
