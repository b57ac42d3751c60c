/*
 * Sends the given unlock type to the remote upgrade-info source through the inherited
 * fetchNetworkResult. It turns the outcome into a Unit domain result, so callers learn only
 * whether the call succeeded. Success is logged at info level. On failure, the network error is
 * logged at debug level and then wrapped as a domain failure.
 */
package com.lanvora.headlines.v2.model.repository

import javax.inject.Inject

import com.lanvora.headlines.proto.UnlockType
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import timber.log.Timber

class UpgradeInfoRepository @Inject constructor(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteUpgradeInfoDataSource: RemoteUpgradeInfoDataSource
) : NetworkResultRepository<UnlockType, Unit>(cacheSessionDataSource) {

    /**
     * Any payload in the success result is dropped, and only Unit is returned.
     */
    suspend fun getDomainResult(unlockType: UnlockType): DomainResult<Unit> {

        val result = fetchNetworkResult(remoteUpgradeInfoDataSource, unlockType)
        return when (result) {
            is NetworkResult.Success -> {
                Timber.i("Successfully Set Upgrade info to server")
                DomainResult.Success(Unit)
            }

            is NetworkResult.Failure -> {
                // The error is passed as Timber's throwable argument, so its details appear in the
                // log next to the message.
                Timber.d(result.failureReason.error, "Set Upgrade Info Failed")
                DomainResult.Failure(DomainResultFailureReason.NetworkError(result.failureReason.error))
            }
        }
    }
}
