/*
 * Composable snackbar host for the privacy screen scaffold that displays snackbars from the
 * scaffold state's host and pads itself by the safe drawing insets, keeping messages clear of
 * system bars and cutouts.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier


/**
 * Snackbar host of the privacy settings scaffold.
 */
class PrivacySnackbarHost(
    private val scaffoldState: ScaffoldState
) {

    @Composable
    operator fun invoke(it: SnackbarHostState) {
        // A SnackbarMessageTask built with the same scaffold state shows its message here.
        SnackbarHost(
            hostState = scaffoldState.snackbarHostState,
            modifier = Modifier.safeDrawingPadding(),
        )
    }

}
