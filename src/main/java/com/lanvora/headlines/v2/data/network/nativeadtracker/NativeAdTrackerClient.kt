package com.lanvora.headlines.v2.data.network.nativeadtracker

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface NativeAdTrackerClient {
    @GET
    suspend fun track(@Url url: String): Response<Unit>
}
