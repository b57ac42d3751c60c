/*
 * No-argument click callback that forwards to the settings view model's onDismiss.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class DismissClick(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}
