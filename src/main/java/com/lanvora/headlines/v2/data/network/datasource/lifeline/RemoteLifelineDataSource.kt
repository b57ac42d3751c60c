/*
 * Requests lifeline data through the coroutine gRPC stub. Each request sets one field here: an app
 * context built from the caller's token. The Unit-typed override lets the authenticated base class
 * drive the call. The token-only overload does the actual request and can also be called directly.
 */
package com.lanvora.headlines.v2.data.network.datasource.lifeline

import javax.inject.Inject

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.LifelineDataRequest
import com.lanvora.headlines.proto.LifelineDataResponse
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import timber.log.Timber

class RemoteLifelineDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<LifelineDataResponse>,
    private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<Unit, LifelineDataResponse>(authenticator) {

    /**
     * Unit carries no data, so it is ignored and only the token matters.
     */
    override suspend fun getResponse(token: String, request: Unit): LifelineDataResponse =
        getResponse(token)

    suspend fun getResponse(token: String): LifelineDataResponse {
        // This debug log is written before the request is sent, so it appears even when the call
        // then throws.
        Timber.d("Request Lifeline")
        return headlinesApi.lifelineData(
            LifelineDataRequest.newBuilder()
                .setAppContext(appContextFactory.create(token))
                .build()
        )
    }
}
