/*
 * Fetches the privacy configuration from the Headlines gRPC service for a given token. The class
 * fits into AuthenticatedResponseDataSource, which receives the authenticator, by overriding
 * getResponse. Because the request type is Unit, the token is the only per-call input, and
 * AppContextFactory turns it into the request's app context.
 */
package com.lanvora.headlines.v2.data.network.datasource.privacy

import javax.inject.Inject

import com.lanvora.headlines.proto.GetPrivacyConfigurationRequest
import com.lanvora.headlines.proto.GetPrivacyConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import javax.inject.Singleton

/**
 * Singleton scope means the injector hands out one shared instance rather than a new one per
 * injection.
 */
@Singleton
class RemotePrivacyConfigurationDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetPrivacyConfigurationResponse>,
    private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<Unit, GetPrivacyConfigurationResponse>(
    authenticator = authenticator
) {

    /**
     * The Unit request carries nothing, so it is ignored and the token alone drives the call.
     */
    override suspend fun getResponse(
        token: String,
        request: Unit
    ): GetPrivacyConfigurationResponse {
        return getPrivacyConfigurationResponse(token)
    }

    suspend fun getPrivacyConfigurationResponse(
        token: String
    ): GetPrivacyConfigurationResponse {
        return headlinesApi.getPrivacyConfiguration(
            GetPrivacyConfigurationRequest.newBuilder()
                .setAppContext(appContextFactory.create(token))
                .build()
        )
    }

}
