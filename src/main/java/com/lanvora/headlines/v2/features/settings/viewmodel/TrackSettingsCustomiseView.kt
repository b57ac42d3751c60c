package com.lanvora.headlines.v2.features.settings.viewmodel

/**
 * Reports the customise-settings view to the events tracker.
 */
internal suspend fun SettingsViewModel.trackSettingsCustomiseView() {
    // This only reports the view. It reads and changes no view state.
    eventsTracker.trackSettingsView()
}
