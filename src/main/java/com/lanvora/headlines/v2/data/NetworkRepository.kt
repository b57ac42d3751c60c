/*
 * Wraps authenticated remote calls: each call sends the cached auth token, turns the data source's
 * reply into a NetworkResult, and caches any new session the reply carries. While the cached
 * session is not valid, calls run one at a time under a mutex shared by every repository instance.
 */
package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticateDto
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticatedResponse
import com.lanvora.headlines.v2.data.network.authentication.token.Base64Wrapper
import com.lanvora.headlines.v2.data.network.authentication.token.TokenDecoder
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Serializes authenticated calls while the stored session is not valid, so only one refreshes it.
private val networkMutex = Mutex()

abstract class NetworkRepository<ParamsT> internal constructor(
    private val cacheSessionDataSource: CacheSessionDataSource,
) {
    // Uses the same cache that getAuthenticateDto reads the token from, so a session it saves is
    // sent by the next call.
    private val networkSession: NetworkSession =
        NetworkSession(cacheSessionDataSource, TokenDecoder(Base64Wrapper()))

    suspend fun <DomainT : Any> fetchNetworkResult(
        remoteDataSource: AuthenticatedResponseDataSource<ParamsT, DomainT>,
        request: ParamsT,
    ): NetworkResult<DomainT> =
        if (networkSession.isSessionValid()) {
            authResponse(remoteDataSource, request)
        } else {
            // A waiting call reads the token only after taking the lock, so it sends whatever
            // token the previous holder saved; validity is not checked again.
            networkMutex.withLock {
                authResponse(remoteDataSource, request)
            }
        }

    private suspend fun <DomainT : Any> authResponse(
        authenticatedResponseDataSource: AuthenticatedResponseDataSource<ParamsT, DomainT>,
        params: ParamsT,
    ): NetworkResult<DomainT> =
        when (
            val authenticatedResponse =
                authenticatedResponseDataSource.getAuthenticatedResponse(
                    getAuthenticateDto(),
                    params,
                )
        ) {
            is AuthenticatedResponse.Response ->
                NetworkResult.Success(authenticatedResponse.data)

            is AuthenticatedResponse.NewSessionResponse ->
                NetworkResult.Success(
                    authenticatedResponse.data.also {
                        // The session is saved before the result is returned, so the token is
                        // cached before the lock in fetchNetworkResult is released.
                        networkSession.saveSession(authenticatedResponse.sessionDto)
                    },
                )

            is AuthenticatedResponse.AuthenticatedCallFailed ->
                NetworkResult.Failure(authenticatedResponse.failureReason)
        }

    // The token is read on every call rather than kept, so a newly saved token is used at once.
    private suspend fun getAuthenticateDto() =
        AuthenticateDto(
            cacheSessionDataSource.getAuthToken(),
        )
}
