package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Invoked when the user skips the feedback dialog. Records the event via the events tracker and
 * closes the dialog navigation.
 */
internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.skipFeedback(
    viewModel: SettingsViewModel,
) {
    // The skip button's eventsProperty is read from the current state before the reduce closes the
    // dialog.
    viewModel.eventsTracker.trackOffboardFeedbackClick(
        state.settingsModel.feedbackDialogConfig.leftActionButtonConfig.label,
    )
    reduce {
        // Only dialogNavigation changes. settingsModel and its feedback config stay as they were.
        state.copy(dialogNavigation = DialogNavigation.Nothing)
    }
}
