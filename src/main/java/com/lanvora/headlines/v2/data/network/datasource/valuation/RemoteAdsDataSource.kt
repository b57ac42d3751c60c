/*
 * Fetches one ad from the headlines gRPC API. getResponse builds a GetAdRequest from the caller's
 * RemoteAdsParams and from an app context made from the authentication token, then awaits the
 * suspending getAd call on the injected stub. The authenticator is handed to
 * AuthenticatedResponseDataSource and is not read in this class.
 */
package com.lanvora.headlines.v2.data.network.datasource.valuation

import javax.inject.Inject

import com.lanvora.headlines.proto.AdRequestMetadata
import com.lanvora.headlines.proto.GetAdRequest
import com.lanvora.headlines.proto.GetAdResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import java.util.UUID
import timber.log.Timber

internal class RemoteAdsDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetAdResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<RemoteAdsParams, GetAdResponse>(authenticator) {

    override suspend fun getResponse(authenticationToken: String, params: RemoteAdsParams): GetAdResponse {
        // A new random id is made for every call, so two requests with equal params still get
        // distinct ad request ids. The same id is logged on the next line, which lets a log line
        // be matched to its request.
        val uuid = UUID.randomUUID().toString()
        Timber.d("Valuation engine: uuid -> $uuid -> user session -> ${params.userSession}")
        // The raw ints from params go to the proto's enum Value setters unchanged, so any number
        // reaches the request without being mapped to an enum constant. The call suspends until
        // the server answers, and since nothing is caught here, any exception from the stub
        // reaches the caller.
        return headlinesApi.getAd(
            GetAdRequest.newBuilder()
                .setAppContext(appContextFactory.create(authenticationToken))
                .setAdRequestId(uuid)
                .setAdRequestMetadata(
                    AdRequestMetadata.newBuilder()
                        .setLayoutItemTypeValue(params.layoutItemTypeValue)
                        .setPositionValue(params.positionValue)
                        .build(),
                )
                .setUserSession(params.userSession)
                .build(),
        )
    }
}
