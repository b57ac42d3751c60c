/*
 * Fetches the onboarding configuration from the headlines gRPC service. The request type is Unit,
 * so callers pass nothing beyond the context string. getResponse turns that string into an app
 * context through AppContextFactory before building the request. The authenticator goes straight
 * to the AuthenticatedResponseDataSource base class.
 */
package com.lanvora.headlines.v2.data.network.datasource.onboarding

import javax.inject.Inject

import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.proto.GetOnboardingConfigurationRequest
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

internal class RemoteOnboardingConfigurationDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetOnboardingConfigurationResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<Unit, GetOnboardingConfigurationResponse>(authenticator) {

    /**
     * Suspends until the stub replies, and with returns that reply as the function's value.
     */
    override suspend fun getResponse(contextData: String, request: Unit): GetOnboardingConfigurationResponse =
        with(GetOnboardingConfigurationRequest.newBuilder()) {
            val appContext = appContextFactory.create(contextData)
            val onboardingConfigurationRequest = setAppContext(appContext).build()
            headlinesApi.getOnboardingConfiguration(onboardingConfigurationRequest)
        }
}
