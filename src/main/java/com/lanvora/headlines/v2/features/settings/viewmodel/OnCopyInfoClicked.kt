/*
 * Handles OnCopyInfoClicked by handing the view model's copied-to-clipboard snackbar reducer to
 * Orbit's reduce, changing state only and posting no side effect.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal data object OnCopyInfoClicked : SettingsAction()

internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onCopyInfoClicked(
    viewModel: SettingsViewModel
) {
    reduce(viewModel.reduceCopiedToClipboardSnackbar())
}
