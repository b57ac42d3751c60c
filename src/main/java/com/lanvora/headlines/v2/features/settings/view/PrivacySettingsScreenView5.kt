/*
 * Web view action callback for the privacy screen: when needClose is true it asks the view model
 * to close the web view, otherwise it does nothing.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

class WebViewActionHandler(
    private val viewModel: PrivacySettingsViewModel,
) : (WebViewActionType, Boolean) -> Unit {

    override fun invoke(webViewActionType: WebViewActionType, needClose: Boolean) {
        if (needClose) {
            viewModel.closeWebView()
        }
    }
}
