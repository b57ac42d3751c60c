/*
 * Turns a click into a PrivacySettingsClicked action that carries the privacy-settings item and is
 * passed to doAction.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsClickCallback(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Uses the item from the view state given at construction, so a rebuilt state needs a new
        // callback.
        doAction(PrivacySettingsClicked(item = viewState.privacySettingsModel.privacySettingsItem))
    }
}
