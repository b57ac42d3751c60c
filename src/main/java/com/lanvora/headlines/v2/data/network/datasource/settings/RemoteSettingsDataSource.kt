/*
 * Requests the settings screen configuration from the Headlines gRPC service. It follows the same
 * pattern as the privacy data source: AuthenticatedResponseDataSource with a Unit request.
 * getResponse passes only the token to getSettingsScreenResponse, which puts the AppContextFactory
 * result into an otherwise empty request.
 */
package com.lanvora.headlines.v2.data.network.datasource.settings

import javax.inject.Inject

import com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteSettingsDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetSettingsScreenConfigurationResponse>,
    private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<Unit, GetSettingsScreenConfigurationResponse>(
    authenticator = authenticator
) {

    override suspend fun getResponse(
        token: String,
        request: Unit
    ): GetSettingsScreenConfigurationResponse {
        return getSettingsScreenResponse(token)
    }

    /**
     * Can also be called directly with a token. There is no try/catch, so any exception from the
     * stub reaches the caller unchanged.
     */
    suspend fun getSettingsScreenResponse(
        token: String
    ): GetSettingsScreenConfigurationResponse {
        return headlinesApi.getSettingsScreenConfiguration(
            GetSettingsScreenConfigurationRequest.newBuilder()
                .setAppContext(appContextFactory.create(token))
                .build()
        )
    }

}
