/*
 * Builds the snackbarHost slot lambda for a Material Scaffold, drawing the scaffold's snackbars
 * through SnackBarLayout with imePadding so they sit above the soft keyboard.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.composables.SnackBarLayout

/**
 * The lambda ignores the SnackbarHostState it receives and reads scaffoldState directly.
 * currentSnackbarData is read each time the lambda runs.
 */
@Suppress("OPT_IN_USAGE")
private fun SnackbarHostContent(
    scaffoldState: ScaffoldState
): @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(
        modifier = Modifier.imePadding(),
        hostState = scaffoldState.snackbarHostState,
        snackbar = SnackBarLayout(scaffoldState.snackbarHostState.currentSnackbarData)
    )
}
