/*
 * No-argument callback that asks the view model to close the web view.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

class CloseWebViewHandler(
    private val viewModel: PrivacySettingsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.closeWebView()
    }
}
