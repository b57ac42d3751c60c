/*
 * Declares a single POST to /img whose map entries become URL query parameters; no request body is
 * sent.
 */
package com.lanvora.headlines.v2.data.network.flashtalking.retrofit

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface FlashTalkingNetworkClient {
    @POST("/img")
    suspend fun postImage(@QueryMap queryParams: Map<String, String>): Response<Unit>

}
