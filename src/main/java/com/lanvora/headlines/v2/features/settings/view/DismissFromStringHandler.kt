/*
 * String callback that ignores the URL it receives and only asks the view model to dismiss.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class DismissFromStringHandler(private val viewModel: SettingsViewModel) : (String) -> Unit {
    override fun invoke(actionButtonUrl: String) {
        viewModel.onDismiss()
    }
}
