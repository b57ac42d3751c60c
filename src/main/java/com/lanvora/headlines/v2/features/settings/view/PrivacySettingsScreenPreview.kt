/*
 * Renders PrivacySettingsView with fixed sample state and an action handler that ignores every
 * action, so the screen can be drawn without a view model.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

@Composable
private fun PrivacySettingsScreenPreview() {
    PrivacySettingsView(
        viewState = getPreviewState(),
        doAction = PreviewActionHandler
    )
}

/**
 * Navigation is Nothing, so no dialog is requested. The model carries only the header and two item
 * titles, written as literal strings rather than resources.
 */
@Composable
private fun getPreviewState(): PrivacySettingsViewState =
    PrivacySettingsViewState(
        dialogNavigation = PrivacySettingsDialogNavigation.Nothing,
        privacySettingsModel = PrivacySettingsModel(
            headerTitle = "Headlines",
            privacySettingsItem = SettingsItem(title = "Privacy Settings"),
            deleteDataItem = SettingsItem(title = "Delete My Data")
        )
    )
