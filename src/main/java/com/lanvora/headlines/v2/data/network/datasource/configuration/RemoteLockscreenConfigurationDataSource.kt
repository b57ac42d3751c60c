/*
 * Fetches the lockscreen configuration through the gRPC coroutine stub, sending only an app
 * context built from the user session. It plugs into the authenticated data source base with a
 * Unit request parameter, so getResponse just forwards the session to
 * fetchLockscreenConfiguration.
 */
package com.lanvora.headlines.v2.data.network.datasource.configuration

import javax.inject.Inject

import com.lanvora.headlines.proto.GetLockscreenConfigurationRequest
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import javax.inject.Singleton

@Singleton
class RemoteLockscreenConfigurationDataSource @Inject constructor(
        private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetLockscreenConfigurationResponse>,
        private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<Unit, GetLockscreenConfigurationResponse>(authenticator) {

    /**
     * The Unit parameter carries nothing, so requestParam is ignored and only the session shapes
     * the request.
     */
    override suspend fun getResponse(userSession: String, requestParam: Unit): GetLockscreenConfigurationResponse =
            fetchLockscreenConfiguration(userSession)

    suspend fun fetchLockscreenConfiguration(userSession: String): GetLockscreenConfigurationResponse {
        // Suspends until the unary call returns; a failed call surfaces as an exception from the
        // stub, not as an empty response.
        return headlinesApi.getLockscreenConfiguration(
                GetLockscreenConfigurationRequest.newBuilder()
                        .setAppContext(appContextFactory.create(userSession))
                        .build()
        )
    }
}
