/*
 * Callback that forwards every SettingsAction it is given, unchanged, to the view model's onAction
 * method.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class SettingsActionHandler(
    private val viewModel: SettingsViewModel,
) : (SettingsAction) -> Unit {
    override fun invoke(action: SettingsAction) {
        viewModel.onAction(action)
    }
}
