/*
 * Holds a view state and a SettingsItem callback, and when invoked inside composition renders
 * PrivacyItemRow with them as its state and onClick.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

private class PrivacyItemRowContent(
    private val viewState: SettingsViewState,
    private val onItemClick: (SettingsItem) -> Unit,
) {
    @Composable
    operator fun invoke() {
        PrivacyItemRow(
            state = viewState,
            onClick = onItemClick,
        )
    }
}
