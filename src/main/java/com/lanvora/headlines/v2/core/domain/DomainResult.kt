/*
 * Wraps a domain outcome as either a value or a failure reason; being sealed, it lets when
 * expressions cover both cases exhaustively.
 */
package com.lanvora.headlines.v2.core.domain

sealed class DomainResult<DomainT> {
    data class Success<DomainT>(val value: DomainT) : DomainResult<DomainT>()
    data class Failure<DomainT>(val failureReason: DomainResultFailureReason) :
        DomainResult<DomainT>()
}
