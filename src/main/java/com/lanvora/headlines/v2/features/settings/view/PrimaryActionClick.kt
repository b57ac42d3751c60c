/*
 * No-argument click callback that forwards to the view model's onPrimaryAction.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class PrimaryActionClick(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onPrimaryAction()
    }
}
