/*
 * Holds a network call's outcome, either a Success with the response value or a Failure with a
 * typed reason.
 */
package com.lanvora.sharelibs.core.network

public sealed class NetworkResult<ResponseT> {
    public data class Success<ResponseT>(
        public val value: ResponseT
    ) : NetworkResult<ResponseT>()

    public data class Failure<ResponseT>(
        public val failureReason: NetworkResultFailureReason
    ) : NetworkResult<ResponseT>()
}
