/*
 * Sorts the reasons a network call failed into distinct subclasses, each carrying the Throwable
 * behind it, if any, through the shared error property. Callers can tell the cases apart with an
 * exhaustive when over this sealed hierarchy.
 */
package com.lanvora.sharelibs.core.network

public sealed class NetworkResultFailureReason(
    public open val error: Throwable?
) {

    public data class Unavailable(
        override val error: Throwable?
    ) : NetworkResultFailureReason(error = error)

    public data class InternalError(
        override val error: Throwable?
    ) : NetworkResultFailureReason(error = error)

    public data class Unauthorized(
        override val error: Throwable?
    ) : NetworkResultFailureReason(error = error)

    public data class Forbidden(
        override val error: Throwable?
    ) : NetworkResultFailureReason(error = error)

    /**
     * Only code inside NotFound can call this protected constructor, and unlike the other
     * subclasses its error defaults to null.
     */
    public data class NotFound protected constructor(
        override val error: Throwable? = null
    ) : NetworkResultFailureReason(error = error)

    public data class BadRequest(
        override val error: Throwable?
    ) : NetworkResultFailureReason(error = error)

    public data class OtherError(
        override val error: Throwable?
    ) : NetworkResultFailureReason(error = error)
}
