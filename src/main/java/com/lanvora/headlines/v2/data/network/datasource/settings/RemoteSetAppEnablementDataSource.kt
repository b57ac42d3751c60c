/*
 * Sends an app enablement change to the Headlines gRPC service. As
 * AuthenticatedResponseDataSource<Boolean, ...>, its Boolean request becomes the isEnabled flag.
 * AppContextFactory converts the token into the app context, so each request carries both the
 * context and the desired state.
 */
package com.lanvora.headlines.v2.data.network.datasource.settings

import javax.inject.Inject

import com.lanvora.headlines.proto.ChangeAppEnablementResponse
import com.lanvora.headlines.proto.ChangeAppEnablementRequest
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * Unlike the privacy data source, this has no scope annotation, so the injector may build a new
 * instance for each injection.
 */
class RemoteSetAppEnablementDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<ChangeAppEnablementResponse>,
    private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<Boolean, ChangeAppEnablementResponse>(
    authenticator = authenticator
) {

    /**
     * Passes the generic request straight through as isEnabled; for example, true asks the server
     * to enable the app.
     */
    override suspend fun getResponse(
        token: String,
        request: Boolean
    ): ChangeAppEnablementResponse {
        return setAppEnablementResponse(token, request)
    }

    suspend fun setAppEnablementResponse(
        token: String,
        isEnabled: Boolean
    ): ChangeAppEnablementResponse {
        return headlinesApi.changeAppEnablement(
            ChangeAppEnablementRequest.newBuilder()
                .setAppContext(appContextFactory.create(token))
                .setIsEnabled(isEnabled)
                .build()
        )
    }

}
