/*
 * Sends a GET to a tracking URL through the Retrofit client and turns the outcome into a
 * NetworkResult. A 2xx response becomes Success with no body. Any other status becomes Failure
 * with a reason chosen by its code, each wrapping an Exception built from the HTTP status message.
 * Anything thrown during the call becomes OtherError, so callers get a result rather than an
 * exception.
 */
package com.lanvora.sharedlibs.urlevent.network

import javax.inject.Inject

import com.lanvora.sharelibs.core.network.NetworkResult
import com.lanvora.sharelibs.core.network.NetworkResultFailureReason.BadRequest
import com.lanvora.sharelibs.core.network.NetworkResultFailureReason.Forbidden
import com.lanvora.sharelibs.core.network.NetworkResultFailureReason.InternalError
import com.lanvora.sharelibs.core.network.NetworkResultFailureReason.OtherError
import com.lanvora.sharelibs.core.network.NetworkResultFailureReason.Unauthorized
import com.lanvora.sharelibs.core.network.NetworkResultFailureReason.Unavailable

import java.net.HttpURLConnection

class UrlEventRemoteTrackerDataSource @Inject constructor(private val urlEventTrackerClient: UrlEventTrackerClient) {

    suspend fun trackUrl(url: String): NetworkResult<Unit> {
        return try {
            val response = urlEventTrackerClient.fetchUrl(url)

            if (response.isSuccessful) {
                NetworkResult.Success(Unit)
            } else {
                // One exception serves whichever reason is picked below, so each reason carries
                // the server's status text.
                val exception = Exception(response.message())

                NetworkResult.Failure(
                    failureReason = when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> BadRequest(exception)
                        HttpURLConnection.HTTP_UNAUTHORIZED -> Unauthorized(exception)
                        HttpURLConnection.HTTP_FORBIDDEN -> Forbidden(exception)
                        HttpURLConnection.HTTP_NOT_FOUND -> Unavailable(exception)
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> InternalError(exception)
                        else -> OtherError(exception)
                    },
                )
            }

        } catch (throwable: Throwable) {
            // Catching Throwable turns every error here, including I/O errors and coroutine
            // cancellation, into OtherError.
            NetworkResult.Failure(OtherError(throwable))
        }
    }
}
