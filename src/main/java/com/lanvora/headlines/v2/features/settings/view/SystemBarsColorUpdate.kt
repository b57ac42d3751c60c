/*
 * Recolours the system bars when invoked, giving a transparent status bar and a Seagull navigation
 * bar, with the light flag read from the current view state.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.resources.Seagull
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

private class SystemBarsColorUpdate(
    private val controller: SystemBarsController,
    private val viewState: State<PrivacySettingsViewState>
) : () -> Unit {

    override fun invoke() {
        // The State is read at call time, so each invocation uses the latest
        // isCustomSystemColorSupported value rather than the value present at construction.
        val customSystemColorSupported = viewState.value.isCustomSystemColorSupported

        controller.updateBarAppearance(
            statusBarColor = Color.Transparent,
            navigationBarColor = Seagull,
            isLight = customSystemColorSupported
        )
    }
}
