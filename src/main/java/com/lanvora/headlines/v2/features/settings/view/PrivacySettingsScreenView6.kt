/*
 * Callback that forwards web view error data unchanged to the view model's reportWebViewError,
 * where a (WebViewData) -> Unit is expected.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

class WebViewErrorHandler(
    private val viewModel: PrivacySettingsViewModel,
) : (WebViewData) -> Unit {

    override fun invoke(webViewData: WebViewData) {
        viewModel.reportWebViewError(webViewData)
    }
}
