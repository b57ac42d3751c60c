/*
 * Click handler for the bottom button that forwards the click to the view model first and then
 * calls the keyboard controller, but only when a controller was supplied.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

internal class BottomSectionButtonOnClick(
    private val viewModel: DisableSettingsViewModel,
    private val currentKeyboard: SoftwareKeyboardController?,
) : Function0<Unit> {
    public override fun invoke() {
        viewModel.onBottomButtonClicked()
        currentKeyboard?.a()
    }
}
