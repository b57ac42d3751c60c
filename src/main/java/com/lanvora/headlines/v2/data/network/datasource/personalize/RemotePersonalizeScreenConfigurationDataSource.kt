/*
 * Fetches the personalize-screen configuration from the headlines gRPC service, following the same
 * path as the onboarding source. The base class receives the authenticator. getResponse maps the
 * context string to an app context, builds a request that carries only that context, and waits for
 * the stub's reply.
 */
package com.lanvora.headlines.v2.data.network.datasource.personalize

import javax.inject.Inject

import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

internal class RemotePersonalizeScreenConfigurationDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetPersonalizeScreenConfigurationResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<Unit, GetPersonalizeScreenConfigurationResponse>(authenticator) {

    override suspend fun getResponse(contextData: String, request: Unit):
            GetPersonalizeScreenConfigurationResponse = with(GetPersonalizeScreenConfigurationRequest.newBuilder()) {
        val appContext = appContextFactory.create(contextData)
        // Holds a GetPersonalizeScreenConfigurationRequest whose only field set is the app
        // context. Because the builder is the receiver of with, the stub's response becomes the
        // return value.
        val onboardingConfigurationRequest = setAppContext(appContext).build()
        headlinesApi.getPersonalizeScreenConfiguration(onboardingConfigurationRequest)
    }
}
