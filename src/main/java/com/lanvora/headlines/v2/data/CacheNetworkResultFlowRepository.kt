package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.domain.DomainResultFlowRepository
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Base class for flow repositories that first emit the cached value, if any,
 * and then the result of the remote request. A remote failure is emitted as
 * [DomainResult.Failure] after any cached value has already been emitted.
 *
 * @param ParamsT: Params type. Unbounded
 * @param DomainT: Domain type. bounded to [Any]
 * @param cacheSessionDataSource: [CacheSessionDataSource]
 */
abstract class CacheNetworkResultFlowRepository<ParamsT, DomainT : Any>(
    cacheSessionDataSource: CacheSessionDataSource
) : NetworkRepository<ParamsT>(cacheSessionDataSource), DomainResultFlowRepository<DomainT> {

    companion object {
        /**
         * Each collection runs both the cache read and the remote request again, since the flow is
         * cold.
         */
        fun <ParamsT, DomainT : Any> CacheNetworkResultFlowRepository<ParamsT, DomainT>.createCacheNetworkFlow(
            getFromCache: suspend () -> DomainT?,
            getFromRemote: suspend () -> NetworkResult<DomainT>,
            refreshFromCache: suspend (DomainT) -> DomainT?,
        ): Flow<DomainResult<DomainT?>> = flow<DomainResult<DomainT?>> {
            // A null cache value emits nothing, so the first emission may be the remote result or
            // a failure.
            getFromCache()?.let { emit(DomainResult.Success(it)) }
            when (val result = getFromRemote()) {
                is NetworkResult.Success -> {
                    // The fresh value passes through the cache before emitting, so a null from
                    // refreshFromCache is emitted as a Success holding null.
                    emit(DomainResult.Success(refreshFromCache(result.value)))
                }

                is NetworkResult.Failure -> {
                    // Only the wrapped error is kept, and cached data already emitted stays on
                    // screen.
                    emit(DomainResult.Failure(DomainResultFailureReason.NetworkError(result.failureReason.error)))
                }
            }
        }.catch { throwable ->
            emit(DomainResult.Failure(DomainResultFailureReason.InternalError(throwable)))
        }
    }
}
