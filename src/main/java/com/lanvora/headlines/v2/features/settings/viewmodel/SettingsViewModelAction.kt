/*
 * A no-argument callback that asks the view model to close the web view.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

@Suppress("OPT_IN_USAGE")
private class SettingsViewModelAction(
    private val viewModel: SettingsViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.closeWebView()
    }
}
