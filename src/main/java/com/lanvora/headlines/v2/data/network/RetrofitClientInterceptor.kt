/*
 * Sets the User-Agent header of each outgoing OkHttp request to the device's default WebView user
 * agent, then passes the request on down the chain.
 */
package com.lanvora.headlines.v2.data.network

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import android.webkit.WebSettings
import okhttp3.Interceptor
import okhttp3.Response

class RetrofitClientInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val modifiedRequest = request.newBuilder().apply {
            // If the lookup throws, an empty value is sent rather than failing the request.
            val userAgent = runCatching {
                WebSettings.getDefaultUserAgent(context)
            }.getOrDefault("")
            // Calling header here replaces any User-Agent value the request already carried.
            header(USER_AGENT, userAgent)
        }.build()
        return chain.proceed(modifiedRequest)
    }

    companion object {
        private const val USER_AGENT = "User-Agent"
    }
}
