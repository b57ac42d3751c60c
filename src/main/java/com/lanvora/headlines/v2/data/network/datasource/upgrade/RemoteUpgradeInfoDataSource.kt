/*
 * Reports to the server how the app was unlocked. getResponse takes a token and an UnlockType and
 * builds a SetAppUpgradeInfoRequest holding an app context made from the token plus the unlock
 * type. It then suspends on setAppUpgradeInfo and returns its response unchanged.
 */
package com.lanvora.headlines.v2.data.network.datasource.upgrade

import javax.inject.Inject

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.SetAppUpgradeInfoRequest
import com.lanvora.headlines.proto.SetAppUpgradeInfoResponse
import com.lanvora.headlines.proto.UnlockType
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteUpgradeInfoDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<SetAppUpgradeInfoResponse>,
    private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<UnlockType, SetAppUpgradeInfoResponse>(authenticator) {
    override suspend fun getResponse(
        token: String,
        param: UnlockType
    ): SetAppUpgradeInfoResponse {

        // The unlock type is passed through with no check here, so the caller's value is exactly
        // what the server receives.
        val request = SetAppUpgradeInfoRequest.newBuilder()
            .setAppContext(appContextFactory.create(token))
            .setUnlockType(param)
            .build()

        // Any gRPC failure is thrown out of this suspend call.
        return headlinesApi.setAppUpgradeInfo(request)
    }
}
