/*
 * Models an authenticated call's outcome as one of three cases: a failure with its reason, plain
 * data, or data returned together with a new session.
 */
package com.lanvora.headlines.v2.data.network.authentication.model

import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason

sealed class AuthenticatedResponse<out T> {
    data class AuthenticatedCallFailed<out T>(
        val failureReason: NetworkResultFailureReason
    ) : AuthenticatedResponse<T>()

    data class Response<out T>(val data: T) : AuthenticatedResponse<T>()

    data class NewSessionResponse<out T>(
        val sessionDto: SessionDto,
        val data: T
    ) : AuthenticatedResponse<T>()
}
