/*
 * Forwards each WebViewData it receives straight to the view model's saveWebViewData, with no
 * filtering, so it can be passed wherever a (WebViewData) -> Unit is expected.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

@Suppress("OPT_IN_USAGE")
private class WebViewDataHandler(
    private val viewModel: SettingsViewModel
) : (WebViewData) -> Unit {
    override fun invoke(webViewData: WebViewData) {
        viewModel.saveWebViewData(webViewData)
    }
}
