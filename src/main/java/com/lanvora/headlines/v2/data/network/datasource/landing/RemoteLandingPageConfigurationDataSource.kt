/*
 * Fetches the landing page configuration through the coroutine gRPC stub. Each request sets one
 * field here: an app context built from the caller's token. The base class receives the
 * authenticator and calls the Unit-typed override, which hands off to the token-only overload.
 */
package com.lanvora.headlines.v2.data.network.datasource.landing

import javax.inject.Inject

import com.lanvora.headlines.proto.GetLandingPageConfigurationRequest
import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import javax.inject.Singleton

/**
 * Marked as a singleton, so one instance is shared wherever the injecting component provides it.
 */
@Singleton
class RemoteLandingPageConfigurationDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetLandingPageConfigurationResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<Unit, GetLandingPageConfigurationResponse>(authenticator) {

    /**
     * The base class is typed with Unit as its request, so this override ignores that argument and
     * passes only the token on.
     */
    override suspend fun getResponse(token: String, request: Unit): GetLandingPageConfigurationResponse =
        getResponse(token)

    /**
     * Suspends until the gRPC call completes; nothing here catches a failed call, so the stub's
     * exception reaches the caller.
     */
    suspend fun getResponse(token: String): GetLandingPageConfigurationResponse = headlinesApi
        .getLandingPageConfiguration(
            GetLandingPageConfigurationRequest.newBuilder()
                .setAppContext(appContextFactory.create(token))
                .build()
        )
}
