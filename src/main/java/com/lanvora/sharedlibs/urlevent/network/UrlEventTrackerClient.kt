/*
 * Retrofit GET to a URL supplied on each call, returning the response with no parsed body.
 */
package com.lanvora.sharedlibs.urlevent.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlEventTrackerClient {
    @GET
    suspend fun fetchUrl(@Url url: String): Response<Unit>
}
