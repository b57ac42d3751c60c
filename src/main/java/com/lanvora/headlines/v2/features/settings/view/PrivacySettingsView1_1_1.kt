/*
 * Shows one fixed message in the scaffold's snackbar; showMessage suspends until the snackbar is
 * dismissed or the coroutine is cancelled.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material.ScaffoldState

class SnackbarMessageTask(
    private val scaffoldState: ScaffoldState,
    private val message: String,
) {

    suspend fun showMessage() {
        scaffoldState.snackbarHostState.showSnackbar(
            message
        )
    }
}
