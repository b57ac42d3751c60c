/*
 * Acts as an OkHttp interceptor that copies each request passing through it, adds a User-Agent
 * header read from the WebView default for the application context, and sends the copy on down the
 * chain.
 */
package com.lanvora.sharelibs.core.network

import android.content.Context
import android.webkit.WebSettings
import okhttp3.Interceptor
import okhttp3.Response

public class RetrofitClientInterceptor @javax.inject.Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        proceed(
            request()
                .newBuilder()
                .addHeader(
                    "User-Agent",
                    kotlin.runCatching { WebSettings.getDefaultUserAgent(context) }
                        .getOrDefault("")
                )
                .build()
        )
    }

    public companion object
}
