/*
 * Adapts a PrivacySettingsViewModel into a plain (PrivacySettingsAction) -> Unit function, so each
 * invocation passes the action straight to the view model's onAction.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

private class PrivacySettingsActionHandler(
    private val viewModel: PrivacySettingsViewModel
) : (PrivacySettingsAction) -> Unit {

    override operator fun invoke(action: PrivacySettingsAction) =
        viewModel.onAction(action)

}
