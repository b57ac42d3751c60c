/*
 * Shows a message in the scaffold's snackbar host, suspending until that snackbar is dismissed.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import androidx.compose.material.ScaffoldState

@Suppress("OPT_IN_USAGE")
private suspend fun ShowSettingsSnackbar(scaffoldState: ScaffoldState, message: String) {
    scaffoldState.snackbarHostState.showSnackbar(message = message)
}
