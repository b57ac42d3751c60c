/*
 * Function object that hands each URL load from the web view, with a WebView that may be null, to
 * the view model's handleUrlLoading.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.webkit.WebView

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

class UrlLoadingHandler(
    private val viewModel: PrivacySettingsViewModel
) : (WebView?, String) -> Unit {

    override fun invoke(view: WebView?, url: String) {
        viewModel.handleUrlLoading(view, url)
    }
}
