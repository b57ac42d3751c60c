/*
 * String callback that passes the URL it receives unchanged to the view model's onOpenUrl.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class OpenUrlHandler(private val viewModel: SettingsViewModel) : (String) -> Unit {
    override fun invoke(actionButtonUrl: String) {
        viewModel.onOpenUrl(actionButtonUrl)
    }
}
