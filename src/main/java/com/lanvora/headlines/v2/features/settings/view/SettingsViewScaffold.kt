/*
 * Builds the frame of the settings screen as a Material Scaffold whose snackbar host and body come
 * from the settings view's own composables. All screen state and callbacks arrive through the
 * constructor. Content passes them on unchanged to SettingsViewBody, so it only picks the
 * background colour and wires the pieces together.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.resources.seagull
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

internal class SettingsViewScaffold(
    private val viewState: SettingsViewState,
    private val scaffoldState: ScaffoldState,
    private val versionClickCount: MutableIntState,
    private val onOutsideClick: () -> Unit,
    private val shouldFinishActivityOnBack: Boolean,
    private val activity: Activity,
    private val doAction: (SettingsAction) -> Unit
) {

    @Composable
    fun Content() {
        // The same ScaffoldState goes to both the Scaffold and SettingsSnackbarHost, so snackbars
        // shown through that state appear in this host.
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { SettingsSnackbarHost(scaffoldState) },
            backgroundColor = if (viewState.isFeedbackFlow) {
                // The feedback flow gets its own background, and every other flow uses seagull.
                Color.h()
            } else {
                seagull
            },
            content = {
                SettingsViewBody(
                    activity = activity,
                    versionClickCount = versionClickCount,
                    viewState = viewState,
                    shouldFinishActivityOnBack = shouldFinishActivityOnBack,
                    doAction = doAction,
                    onOutsideClick = onOutsideClick
                )
            }
        )
    }
}
