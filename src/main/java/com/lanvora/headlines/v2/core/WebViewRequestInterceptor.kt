package com.lanvora.headlines.v2.core

import android.webkit.WebResourceRequest
import android.webkit.WebView

interface WebViewRequestInterceptor {
    fun onPageFinished(view: WebView?, url: String)

    fun onRequestIntercepted(request: WebResourceRequest?)
}
