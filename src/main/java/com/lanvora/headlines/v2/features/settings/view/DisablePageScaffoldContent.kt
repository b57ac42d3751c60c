/*
 * Hosts the disable-settings page in a transparent Material Scaffold whose content is a full-size
 * ConstraintLayout that renders DisablePageView with the current view state, view model and scroll
 * state. The layout pads for the keyboard and system bars, then adds either explicit status- and
 * navigation-bar padding or the scaffold's own content padding, chosen by the view state's
 * isCustomSystemColorSupported flag.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

@Suppress("FunctionNaming", "ModifierNotUsedAtRoot")
@Composable
internal fun DisablePageScaffold(
    scaffoldState: ScaffoldState,
    viewState: State<DisablePageViewState>,
    viewModel: DisableSettingsViewModel,
    scrollState: ScrollState
) {
    // Reading viewState.value inside the content lambda means state changes recompose the layout
    // and its padding choice.
    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = Color.Transparent,
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .then(
                        if (viewState.value.isCustomSystemColorSupported) {
                            Modifier.statusBarsPadding().navigationBarsPadding()
                        } else {
                            // it is the inner PaddingValues the Scaffold hands to its content
                            // lambda.
                            Modifier.padding(it)
                        }
                    ),
                content = { DisablePageView(this, viewState.value, viewModel, scrollState) }
            )
        }
    )
}
