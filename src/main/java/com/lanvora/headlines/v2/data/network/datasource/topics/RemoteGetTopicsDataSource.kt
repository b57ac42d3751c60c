/*
 * Fetches the topic list from the server over the gRPC coroutine stub. The getResponse override,
 * given a token and a Unit parameter, forwards to fetchTopics. That method wraps the token in an
 * app context from AppContextFactory, builds a GetTopicsRequest and suspends until getTopics
 * answers.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics

import javax.inject.Inject

import com.lanvora.headlines.proto.GetTopicsRequest
import com.lanvora.headlines.proto.GetTopicsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteGetTopicsDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetTopicsResponse>,
    private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<Unit, GetTopicsResponse>(authenticator) {

    /**
     * The Unit parameter carries nothing, so the token is the only input that shapes the request.
     */
    override suspend fun getResponse(token: String, param: Unit): GetTopicsResponse {
        return fetchTopics(token)
    }

    /**
     * Any gRPC failure is thrown out of this suspend call, not caught here.
     */
    suspend fun fetchTopics(authToken: String): GetTopicsResponse {
        val request = GetTopicsRequest.newBuilder()
            .setAppContext(appContextFactory.create(authToken))
            .build()
        return headlinesApi.getTopics(request)
    }
}
