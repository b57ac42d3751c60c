/*
 * Function object used as a web view resource callback that forwards the WebView and
 * WebResourceRequest, either of which may be null, to handleResourceRequest on the view model
 * without checking them.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

class ResourceRequestHandler(
    private val viewModel: PrivacySettingsViewModel
) : (WebView?, WebResourceRequest?) -> Unit {

    override fun invoke(webView: WebView?, request: WebResourceRequest?) {
        viewModel.handleResourceRequest(webView, request)
    }
}
