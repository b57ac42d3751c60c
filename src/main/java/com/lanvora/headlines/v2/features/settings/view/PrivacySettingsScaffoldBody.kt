/*
 * Builds the privacy screen's Material scaffold. The same scaffoldState is passed to the scaffold
 * itself and to the snackbar host, and the body is delegated to PrivacySettingsScaffoldContent,
 * which gets the view state and doAction.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.resources.Seagull
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsScaffoldBody(
    private val viewState: PrivacySettingsViewState,
    private val scaffoldState: ScaffoldState,
    private val doAction: (PrivacySettingsAction) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With custom system colors the scaffold stays transparent so whatever is drawn behind it
        // shows through; otherwise it is painted Seagull.
        val background = if (viewState.isCustomSystemColorSupported) {
            Color.Transparent
        } else {
            Seagull
        }

        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { PrivacySnackbarHost(scaffoldState)(it) },
            backgroundColor = background,
            content = { PrivacySettingsScaffoldContent(viewState = viewState, doAction = doAction)(it) }
        )
    }
}
