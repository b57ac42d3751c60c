/*
 * Sorts network failures into categories that each keep the causing error, exposed by narrowing
 * the base error property's type.
 */
package com.lanvora.headlines.v2.core.network

import io.grpc.StatusException

sealed class NetworkResultFailureReason(open val error: Throwable?) {
    /**
     * These five cases accept any Exception, not only gRPC ones.
     */
    data class Unauthorized(override val error: Exception?) :
        NetworkResultFailureReason(error)
    data class Forbidden(override val error: Exception?) : NetworkResultFailureReason(error)
    data class Unavailable(override val error: Exception?) : NetworkResultFailureReason(error)
    data class InternalError(override val error: Exception?) : NetworkResultFailureReason(error)
    data class BadRequest(override val error: Exception?) :
        NetworkResultFailureReason(error)

    /**
     * Only NotFound narrows its error to a gRPC StatusException, so callers can read its status
     * without casting.
     */
    data class NotFound(override val error: StatusException?) : NetworkResultFailureReason(error)

    /**
     * Only OtherError accepts any Throwable, including Errors that are not Exceptions; as a data
     * class, equality compares that error.
     */
    data class OtherError(override val error: Throwable?) : NetworkResultFailureReason(error)
}
