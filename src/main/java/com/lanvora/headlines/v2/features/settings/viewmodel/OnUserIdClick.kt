package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.settings.R
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Invoked when the user clicks the User ID setting entry. Tracks the interaction and surfaces a
 * "Copied to clipboard" hint via [SettingsViewState.snackBarMsgState].
 */
internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onUserIdClick(
    viewModel: SettingsViewModel,
) {
    // Tracking runs before the reduce, so the click is reported before the SnackBar state changes.
    viewModel.eventsTracker.trackUserIdClick()
    reduce {
        state.copy(
            // Each click swaps in a new SnackBarMsgState from the string resource. Copy leaves
            // all other fields as they were.
            snackBarMsgState = SnackBarMsgStateProvider.createFromResId(R.string.copied_to_clipboard),
        )
    }
}
