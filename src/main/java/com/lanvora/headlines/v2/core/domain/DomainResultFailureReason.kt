/*
 * Sorts domain failures into network and internal kinds, each keeping an optional Throwable
 * exposed through the overridden error property.
 */
package com.lanvora.headlines.v2.core.domain

sealed class DomainResultFailureReason(open val error: Throwable?) {
    class NetworkError(override val error: Throwable?) : DomainResultFailureReason(error)
    class InternalError(override val error: Throwable?) : DomainResultFailureReason(error)
}
