/*
 * Bundles the optional hooks that AppWebViewClient calls on page events. Each defaults to a no-op,
 * so callers supply only the ones they need.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lanvora.headlines.v2.core.utils.model.WebViewData

class WebViewCallbacks(
    val onPageLoadFinish: (WebViewData) -> Unit = {},
    val onPageLoadError: (WebViewData) -> Unit = {},
    val onPageStarted: (WebView, String) -> Unit = { _, _ -> },
    val onPageCommitVisible: (WebViewData) -> Unit = {},
    val onRequestIntercepted: (WebView, WebResourceRequest) -> Unit = { _, _ -> },
    val onPageClosedFromWebView: () -> Unit = {},
)
