/*
 * Fetches the chips response over the gRPC headlines coroutine stub as an authenticated data
 * source. The injected authenticator is handed to the base class, while this class supplies the
 * token-bearing call. The request takes no parameters, so Unit is used and only the token shapes
 * the request.
 */
package com.lanvora.headlines.v2.data.network.datasource.chips

import com.lanvora.headlines.proto.GetChipsRequest
import com.lanvora.headlines.proto.GetChipsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RemoteChipsDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetChipsResponse>,
    private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<Unit, GetChipsResponse>(authenticator) {

    /**
     * Ignores the Unit params and delegates to the single-argument overload.
     */
    override suspend fun getResponse(authToken: String, params: Unit): GetChipsResponse =
        getResponse(authToken)

    /**
     * Each call builds a new app context from the token passed in and sends it with the request.
     */
    suspend fun getResponse(token: String) = headlinesApi.getChips(
        GetChipsRequest.newBuilder()
            .setAppContext(appContextFactory.create(token))
            .build()
    )
}
