/*
 * Sends a device's notification token to the headlines gRPC service. The injected authenticator
 * goes straight to the AuthenticatedResponseDataSource base class. This class only supplies
 * getResponse, which turns the context string and the token into a request and waits for the
 * stub's reply.
 */
package com.lanvora.headlines.v2.data.network.datasource.notification

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import javax.inject.Inject
import com.lanvora.headlines.proto.SetNotificationDataRequest
import com.lanvora.headlines.proto.SetNotificationDataResponse
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteNotificationDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<SetNotificationDataResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<FcmToken, SetNotificationDataResponse>(authenticator) {

    /**
     * The with block returns its last expression, so the result is the service response, not the
     * builder.
     */
    override suspend fun getResponse(contextData: String, token: FcmToken): SetNotificationDataResponse {
        return with(SetNotificationDataRequest.newBuilder()) {
            val appContext = appContextFactory.create(contextData)
            // Both the app context and the raw token string go into one request, which build()
            // fixes before the call.
            val setNotificationDataRequest = setAppContext(appContext)
                .setFcmKey(token.token)
                .build()
            headlinesApi.setNotificationData(setNotificationDataRequest)
        }
    }
}
