/*
 * Sends an FCM token to the server through RemoteNotificationDataSource, using the inherited
 * fetchNetworkResult. It then reduces the network outcome to a DomainResult without a payload.
 */
package com.lanvora.headlines.v2.model.repository

import javax.inject.Inject

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.notification.FcmToken
import com.lanvora.headlines.v2.data.network.datasource.notification.RemoteNotificationDataSource

class FCMTokenExchangeRepository @Inject constructor(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteNotificationDataSource: RemoteNotificationDataSource
) : NetworkResultRepository<FcmToken, Unit>(cacheSessionDataSource) {

    /**
     * Whatever the data source returns on success is dropped and Success(Unit) is returned, so
     * callers only learn whether the exchange worked. On failure, only failureReason.error is
     * carried over, wrapped in a NetworkError reason.
     */
    suspend fun getDomainResult(token: FcmToken): DomainResult<Unit> = when (
        val result = fetchNetworkResult(
            remoteNotificationDataSource,
            token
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
