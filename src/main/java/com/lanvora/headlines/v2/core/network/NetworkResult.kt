/*
 * Network-layer counterpart of DomainResult: holds a response value on success or a
 * NetworkResultFailureReason on failure.
 */
package com.lanvora.headlines.v2.core.network

sealed class NetworkResult<ResponseT> {
    data class Success<ResponseT>(val value: ResponseT) : NetworkResult<ResponseT>()
    data class Failure<ResponseT>(val failureReason: NetworkResultFailureReason) :
        NetworkResult<ResponseT>()
}
