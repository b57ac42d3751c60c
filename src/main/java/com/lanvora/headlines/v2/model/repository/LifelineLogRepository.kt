/*
 * Runs the lifeline call on RemoteLifelineDataSource through the inherited fetchNetworkResult,
 * with Unit as the request, and reports only success or a network failure as a DomainResult.
 */
package com.lanvora.headlines.v2.model.repository

import javax.inject.Inject

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource

class LifelineLogRepository @Inject constructor(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteLifelineDataSource: RemoteLifelineDataSource
) : NetworkResultRepository<Unit, Unit>(cacheSessionDataSource) {

    /**
     * Follows the same mapping as the FCM token exchange. A failure keeps just failureReason.error
     * inside NetworkError, and a success carries Unit no matter what came back.
     */
    suspend fun getDomainResult(): DomainResult<Unit> = when (
        val result = fetchNetworkResult(
            remoteLifelineDataSource,
            Unit
        )
    ) {
        is NetworkResult.Failure -> DomainResult.Failure(
            DomainResultFailureReason.NetworkError(
                result.failureReason.error
            )
        )
        is NetworkResult.Success -> DomainResult.Success(Unit)
    }
}
