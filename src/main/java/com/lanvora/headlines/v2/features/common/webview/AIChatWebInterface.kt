/*
 * Exposes two methods to page JavaScript, each forwarding to a callback supplied by the host.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.webkit.JavascriptInterface

class AIChatWebInterface(
    private val onCloseWebView: () -> Unit,
    private val onShowKeyboard: () -> Unit
) {

    @JavascriptInterface
    fun closeWebView() = onCloseWebView()

    @JavascriptInterface
    fun showKeyboard() = onShowKeyboard()
}
