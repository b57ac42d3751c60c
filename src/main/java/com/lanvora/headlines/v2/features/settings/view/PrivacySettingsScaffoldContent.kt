/*
 * Composes the scaffold's content slot. It first applies the background-image setting, then lays
 * down a full-size surface in the theme background color, inset by the system bars, that holds
 * PrivacySettingsSurfaceContent.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsScaffoldContent(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        SetBackgroundImage(viewState.isBackgroundImageSupported)
        // systemBarsPadding keeps the header and list clear of the status and navigation bars.
        Surface(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            color = AppTheme.colors.background,
            content = { PrivacySettingsSurfaceContent(viewState, doAction)() }
        )
    }
}
