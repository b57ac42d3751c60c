/*
 * Fetches content items for a list of screen items through the gRPC coroutine stub, inside the
 * authenticated data source base. The request combines an app context built from the session
 * argument with the session, screen items and layout carried in ContentItemsRequestParam. Unlike
 * the other data sources here, it has no @Singleton annotation.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents

import javax.inject.Inject

import com.lanvora.headlines.proto.GetContentItemsRequest
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import timber.log.Timber

class RemoteContentItemsDataSource @Inject constructor(
        private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetContentItemsResponse>,
        private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<ContentItemsRequestParam, GetContentItemsResponse>(authenticator) {

    override suspend fun getResponse(userSession: String,
                                     requestParam: ContentItemsRequestParam): GetContentItemsResponse {
        // Logs the whole screen item list at debug level; Timber prints it only if a tree is
        // planted.
        Timber.d("Request Data - ${requestParam.screenItems}")
        // The request's user session comes from the parameter, not from the authenticated call argument
        val request = GetContentItemsRequest.newBuilder()
                .setAppContext(appContextFactory.create(userSession))
                .setUserSession(requestParam.userSession)
                .addAllScreenItems(requestParam.screenItems)
                .setContentItemLayout(requestParam.contentItemLayout)
                .build()
        // An empty screenItems list still sends a request, just with no screen items; the call is
        // never skipped.
        return headlinesApi.getContentItems(request)
    }
}
