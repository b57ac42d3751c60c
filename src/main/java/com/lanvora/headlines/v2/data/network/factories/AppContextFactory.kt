/*
 * Builds the AppContext proto by pairing the given auth token with a freshly assembled UserInfo,
 * which itself nests the current DeviceInfo.
 */
package com.lanvora.headlines.v2.data.network.factories

import javax.inject.Inject

import com.lanvora.headlines.proto.AppContext

class AppContextFactory @Inject constructor(private val userInfoFactory: UserInfoFactory) {
    suspend fun create(authToken: String): AppContext {
        return AppContext.newBuilder()
            .setAuthToken(authToken)
            .setUserInfo(userInfoFactory.create())
            .build()
    }
}
