/*
 * Callback that sets a transparent status bar and a seagull navigation bar, themed from the
 * current view state.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.resources.seagull
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

private class SystemBarsUpdater(
    private val systemBarsController: SystemBarsController,
    private val viewState: State<SettingsViewState>,
) : () -> Unit {
    override fun invoke() {
        // Reads viewState.value on each call, so the latest isLightTheme is used, not the value
        // present at construction.
        systemBarsController.updateBarAppearance(
            status = Color.Transparent,
            navigation = seagull,
            isLightTheme = viewState.value.isLightTheme,
        )
    }
}
