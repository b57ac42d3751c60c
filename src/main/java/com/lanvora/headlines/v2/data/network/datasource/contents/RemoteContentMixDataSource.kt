/*
 * Fetches a content mix for one LayoutVariant through the gRPC coroutine stub, as an authenticated
 * data source whose request parameter is the variant itself. Being @Singleton, one instance and
 * its stub are shared within the component.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents

import javax.inject.Inject

import com.lanvora.headlines.proto.GetContentMixRequest
import com.lanvora.headlines.proto.GetContentMixResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import javax.inject.Singleton

@Singleton
class RemoteContentMixDataSource @Inject constructor(
        private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetContentMixResponse>,
        private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<LayoutVariant, GetContentMixResponse>(authenticator) {

    override suspend fun getResponse(userSession: String, requestParam: LayoutVariant): GetContentMixResponse {
        // The request has just two fields, the app context from the session and the chosen layout
        // variant; the non-null Kotlin type keeps the protobuf setter from receiving null.
        return headlinesApi.getContentMix(
                GetContentMixRequest.newBuilder()
                        .setAppContext(appContextFactory.create(userSession))
                        .setLayoutVariant(requestParam)
                        .build()
        )
    }
}
